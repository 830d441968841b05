package com.zalvovio.care.myhealth.DiagnosticTests;

import com.zalvovio.care.myhealth.MedicalProcedures.AtoZ_MedicalProcedures;

/**
 * Tab 0 of the diagnostic tests screen: every diagnostic test under letter headers, with the
 * translations CommonDiagnosticTests reads; a tap opens DiagnosticTestDetails.
 */
public class AtoZ_DiagnosticTests extends AtoZ_MedicalProcedures {
    public AtoZ_DiagnosticTests() {
        procedureType = "Diagnostic Test";
        translationType = "procedures";
        detailsScreen = DiagnosticTestDetails.class;
    }
}
