/*
 * Plain mutable holder for one treatment's budget record: a treatment name plus six int values
 * (minimum and maximum budget, minimum and maximum overall, order and priority). Each field has a
 * matching getter and setter that stores the value as given with no checks, so negative numbers or
 * a minimum above its maximum are kept unchanged.
 */
package com.zalvovio.care.myhealth.BudgetInfo;

public class BudgetModels {

    /**
     * Until a setter runs, each int field reads 0 and treatment reads null.
     */
    private int max_budget;
    private int max_overall;
    private int min_budget;
    private int min_overall;
    private int order;
    private int priority;
    private String treatment;

    public int getMax_budget() {
        return max_budget;
    }

    public int getMax_overall() {
        return max_overall;
    }

    public int getMin_budget() {
        return min_budget;
    }

    public int getMin_overall() {
        return min_overall;
    }

    public int getOrder() {
        return order;
    }

    public int getPriority() {
        return priority;
    }

    public String getTreatment() {
        return treatment;
    }

    public void setMax_budget(int max_budget) {
        this.max_budget = max_budget;
    }

    public void setMax_overall(int max_overall) {
        this.max_overall = max_overall;
    }

    public void setMin_budget(int min_budget) {
        this.min_budget = min_budget;
    }

    public void setMin_overall(int min_overall) {
        this.min_overall = min_overall;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }
}
