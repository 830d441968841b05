package unnamed;

/**
 * Host of the expense estimator's filter panel: told which value of which filter group was toggled.
 */
public interface FilterListener {
    void setFilter(int filterNo, int pos);
}
