package com.zalvovio.care.myhealth.MedicalProcedures;

import java.util.ArrayList;

/**
 * Holds condition fields for a ProceduresDetails. Nothing in these files creates or reads it.
 */
class ProceduresDetails$Data {
    final ProceduresDetails details;
    ArrayList<String> symptoms;
    String causes;
    String causes_display;
    String complications;
    String complications_display;
    String condition;
    String condition_display_name;
    String overview;
    String overview_display;
    String prevalence;
    String prevalence_display;

    ProceduresDetails$Data(ProceduresDetails details) {
        this.details = details;
        // symptoms starts empty rather than null, so callers can add to it straight away.
        symptoms = new ArrayList<String>();
    }
}
