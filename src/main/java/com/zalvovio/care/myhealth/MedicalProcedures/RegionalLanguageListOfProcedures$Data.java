package com.zalvovio.care.myhealth.MedicalProcedures;

/**
 * One row of the letter list. It is either a letter header, with procedure_display_name null, or a
 * procedure with its id.
 */
public class RegionalLanguageListOfProcedures$Data {
    final RegionalLanguageListOfProcedures procedures;
    String procedure;
    int id;
    String procedure_display_name;

    public RegionalLanguageListOfProcedures$Data(RegionalLanguageListOfProcedures procedures) {
        this.procedures = procedures;
    }
}
