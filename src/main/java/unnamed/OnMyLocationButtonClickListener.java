package unnamed;

/**
 * Listener for clicks on the my location button.
 */
public interface OnMyLocationButtonClickListener {
    /**
     * Called when the my location button is clicked.
     */
    boolean onMyLocationButtonClick();
}
