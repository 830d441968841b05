package com.zalvovio.care.myhealth.MedicalProcedures;

/**
 * One procedure step. The plain fields are used for the first language and the display fields for
 * the others.
 */
class ProceduresDetails$Content {
    final ProceduresDetails details;
    String title;
    String title_display;
    String text;
    String text_display;
    String video_id;

    ProceduresDetails$Content(ProceduresDetails details) {
        this.details = details;
    }
}
