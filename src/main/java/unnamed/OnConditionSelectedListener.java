package unnamed;

/**
 * Told the id of the condition picked in the expense estimator's picker.
 */
public interface OnConditionSelectedListener {
    void setCondition(String conditionId);
}
