package unnamed;

/**
 * What DoctorAvailability hands its host (Filters): the weekdays and hours picked, or the budget.
 */
public interface FragmentInteractionListener {
    void onFragmentInteraction(boolean[] days, int hoursMin, int hoursMax);

    void setBudget(int min, int max);
}
