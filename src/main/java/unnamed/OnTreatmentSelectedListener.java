package unnamed;

/**
 * Told the id of the treatment picked in the expense estimator's picker.
 */
public interface OnTreatmentSelectedListener {
    void setTreatment(String treatmentId);
}
