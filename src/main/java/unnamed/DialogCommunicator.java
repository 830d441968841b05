package unnamed;

/**
 * What the search dialogs hand their host: SimpleFilter a treatment or a condition (BudgetMain),
 * generalFilterDialog a specialty or a treatment (searchDoctor). A host takes what its dialog
 * sends.
 */
public interface DialogCommunicator {
    default void setTreatment(String id) {
    }

    default void setCondition(String id) {
    }

    default void setSpecialityFilters(String id, String name) {
    }

    default void setTreatmentFilter(String id) {
    }
}
