package unnamed;

/**
 * What the doctor filter lists hand their host (Filters): the tab chosen, a clinic type ticked or
 * unticked, and the visits picked.
 */
public interface OnListFragmentInteractionListener {
    void onListFragmentInteraction(int id);

    void setCilnicType(int id);

    void setVisits(String visit);
}
