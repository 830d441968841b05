package com.zalvovio.care.myhealth;

/**
 * Generated view ID constants for the app's resources.
 */
public final class R$id {
    /**
     * Every field is a compile-time constant (a static final int set from a literal). Java copies
     * its value into each class that reads it, and it can serve as a switch case label. A changed
     * value therefore reaches other classes only once they are recompiled as well. Making a field
     * non-final would break any switch that uses it as a case label. Regenerating the resources
     * may renumber every entry, so callers should refer to these names and never store or
     * hard-code the numbers.
     */
    public static final int AnyDay = 2131755402;
    /**
     * Day1 through Day7 are consecutive, 2131755404 to 2131755410, so Day4 = Day1 + 3 =
     * 2131755407. AnyDay (2131755402) sits two below Day1 with availabilityDay (2131755403)
     * between them, so AnyDay is not Day0 and Day1 - 1 does not reach it.
     */
    public static final int Day1 = 2131755404;
    public static final int Day2 = 2131755405;
    public static final int Day3 = 2131755406;
    public static final int Day4 = 2131755407;
    public static final int Day5 = 2131755408;
    public static final int Day6 = 2131755409;
    public static final int Day7 = 2131755410;
    public static final int ButtonsLayout = 2131755261;
    public static final int Colon = 2131755387;
    public static final int Colon1 = 2131755528;
    public static final int Colon2 = 2131755533;
    public static final int Colon3 = 2131755538;
    public static final int Colon4 = 2131755542;
    public static final int E_Layout = 2131755225;
    public static final int E_alphabet = 2131755227;
    public static final int English_text = 2131755228;
    public static final int H_Layout = 2131755226;
    public static final int Item = 2131755386;
    public static final int Metric1 = 2131755530;
    public static final int Metric2 = 2131755535;
    public static final int Metric3 = 2131755540;
    public static final int Metric4 = 2131755544;
    public static final int Pb = 2131755266;
    /**
     * SubItem4 through Metric4 (2131755541 to 2131755544) continue the five-per-group run of the
     * first three groups. Their own layout, subItem_layout4, lies elsewhere, so no offset from
     * subItem_layout4 reaches them.
     */
    public static final int SubItem1 = 2131755527;
    public static final int SubItem2 = 2131755532;
    public static final int SubItem3 = 2131755537;
    public static final int SubItem4 = 2131755541;
    public static final int T_Layout = 2131755229;
    /**
     * Title (2131755384) and title (2131755122) differ only in case and are separate IDs. Using
     * the wrong one finds a different view or none.
     */
    public static final int Title = 2131755384;
    public static final int about = 2131755633;
    public static final int action0 = 2131755501;
    public static final int action_1 = 2131755488;
    public static final int action_2 = 2131755489;
    public static final int action_bar = 2131755145;
    /**
     * This is the lowest value here (2131755008), and action_my_profile (2131755648) is the
     * highest, so every ID in this class lies in a span of 641 values.
     */
    public static final int action_bar_activity_content = 2131755008;
    public static final int action_bar_container = 2131755144;
    public static final int action_bar_root = 2131755140;
    public static final int action_bar_spinner = 2131755009;
    public static final int action_bar_subtitle = 2131755114;
    public static final int action_bar_title = 2131755113;
    public static final int action_context_bar = 2131755146;
    public static final int action_divider = 2131755505;
    public static final int action_map = 2131755646;
    public static final int action_menu_divider = 2131755010;
    public static final int action_menu_presenter = 2131755011;
    public static final int action_mode_bar = 2131755142;
    public static final int action_mode_bar_stub = 2131755141;
    public static final int action_mode_close_button = 2131755115;

    public static final int action_my_profile = 2131755648;

    public static final int action_search = 2131755644;
    public static final int activity_chooser_view_content = 2131755116;
    public static final int acute_chronic_symptoms_list = 2131755376;
    public static final int addSymptom = 2131755624;
    public static final int addSymptomLayout = 2131755623;
    public static final int address = 2131755414;
    public static final int addressValue = 2131755415;
    public static final int address_window = 2131755312;
    public static final int adjust_height = 2131755081;
    public static final int adjust_width = 2131755082;
    public static final int ads = 2131755442;
    public static final int ads_image = 2131755307;
    public static final int ads_list = 2131755436;
    public static final int ads_list_text = 2131755437;
    public static final int ads_text_window = 2131755311;
    public static final int advertisement = 2131755459;
    public static final int age_input = 2131755315;
    public static final int age_selector = 2131755202;
    public static final int age_spinner = 2131755278;
    public static final int agree_button = 2131755302;
    public static final int alertTitle = 2131755128;
    public static final int always = 2131755086;
    public static final int anchored = 2131755107;
    public static final int app = 2131755174;
    public static final int app_bar = 2131755211;
    /**
     * appbar (2131755316) and app_bar (2131755211) are different IDs despite the near-identical
     * names.
     */
    public static final int appbar = 2131755316;
    public static final int apply_filters = 2131755392;
    public static final int applyfilter = 2131755365;
    public static final int authorName = 2131755550;
    public static final int auto = 2131755104;
    public static final int autocomplete_fragment = 2131755244;
    public static final int availabilityDay = 2131755403;
    public static final int back = 2131755220;
    public static final int backgroundImage = 2131755304;
    public static final int beginning = 2131755080;
    public static final int blank = 2131755184;
    public static final int body_image = 2131755192;
    public static final int body_image_masked = 2131755193;
    public static final int book_appointment = 2131755167;
    public static final int book_appointment_colored = 2131755484;
    public static final int book_appointment_normal = 2131755483;
    public static final int bottom = 2131755039;
    public static final int btn_proceed = 2131755279;
    public static final int budget = 2131755292;
    public static final int budgetRange = 2131755179;
    public static final int budgetRangeLayout = 2131755177;
    public static final int budget_bar_graph = 2131755181;
    public static final int budget_estimate_text = 2131755293;
    public static final int buttonPanel = 2131755123;
    public static final int cancel_action = 2131755502;
    public static final int cancel_button = 2131755389;
    public static final int caption = 2131755453;
    /**
     * card_dayN and dayN alternate from 2131755418 to 2131755431, so dayN = card_dayN + 1 and each
     * card_day is 2 above the previous one. For example, day3 = card_day3 + 1 = 2131755424 + 1 =
     * 2131755425. These count from 0, while Day1..Day7 count from 1 and form a separate set.
     */
    public static final int card_day0 = 2131755418;
    public static final int card_day1 = 2131755420;
    public static final int card_day2 = 2131755422;
    public static final int card_day3 = 2131755424;
    public static final int card_day4 = 2131755426;
    public static final int card_day5 = 2131755428;
    public static final int card_day6 = 2131755430;
    public static final int card_view = 2131755399;
    public static final int card_view1 = 2131755401;
    public static final int center = 2131755040;
    public static final int center_horizontal = 2131755041;
    public static final int center_vertical = 2131755042;
    /**
     * checkBox (2131755397) and checkbox (2131755137) differ only in case and name two different
     * views.
     */
    public static final int checkBox = 2131755397;
    public static final int checkbox = 2131755137;
    public static final int child_text = 2131755323;
    public static final int chronometer = 2131755507;
    public static final int circular_reveal = 2131755061;
    public static final int clinic = 2131755164;
    public static final int clinic_address = 2131755476;
    public static final int clinic_name = 2131755474;
    public static final int clip_horizontal = 2131755043;
    public static final int clip_vertical = 2131755044;
    public static final int collapseActionView = 2131755087;
    public static final int collapsed = 2131755108;
    public static final int com_accountkit_action_bar_fragment = 2131755325;
    public static final int com_accountkit_background = 2131755324;
    public static final int com_accountkit_button_send_code_in_fb_disclosure = 2131755357;
    public static final int com_accountkit_cancel_button = 2131755351;
    public static final int com_accountkit_check_email_button = 2131755347;
    /**
     * The six confirmation-code IDs are consecutive, 2131755339 to 2131755344, so code_N = code_1
     * + N - 1. For example, code_6 = 2131755339 + 5 = 2131755344.
     */
    public static final int com_accountkit_confirmation_code_1 = 2131755339;
    public static final int com_accountkit_confirmation_code_2 = 2131755340;
    public static final int com_accountkit_confirmation_code_3 = 2131755341;
    public static final int com_accountkit_confirmation_code_4 = 2131755342;
    public static final int com_accountkit_confirmation_code_5 = 2131755343;
    public static final int com_accountkit_confirmation_code_6 = 2131755344;
    public static final int com_accountkit_confirmation_code_agreement = 2131755338;
    public static final int com_accountkit_content_bottom_fragment = 2131755333;
    public static final int com_accountkit_content_bottom_text_fragment = 2131755332;
    public static final int com_accountkit_content_center_fragment = 2131755331;
    public static final int com_accountkit_content_top_fragment = 2131755329;
    public static final int com_accountkit_content_top_text_fragment = 2131755330;
    public static final int com_accountkit_content_view = 2131755327;
    public static final int com_accountkit_country_code = 2131755353;
    public static final int com_accountkit_email = 2131755346;
    public static final int com_accountkit_footer_fragment = 2131755334;
    public static final int com_accountkit_header_fragment = 2131755328;
    public static final int com_accountkit_icon_view = 2131755349;
    public static final int com_accountkit_next_button = 2131755336;
    public static final int com_accountkit_phone_number = 2131755354;
    public static final int com_accountkit_resend_button = 2131755355;
    public static final int com_accountkit_retry_button = 2131755337;
    public static final int com_accountkit_retry_email_button = 2131755348;
    public static final int com_accountkit_return_title = 2131755359;
    public static final int com_accountkit_scroll_view = 2131755326;
    public static final int com_accountkit_send_in_fb_button = 2131755356;
    public static final int com_accountkit_spinner_background = 2131755352;
    public static final int com_accountkit_start_over_button = 2131755350;
    public static final int com_accountkit_text = 2131755345;
    public static final int com_accountkit_title = 2131755358;
    public static final int com_accountkit_toolbar = 2131755335;
    public static final int condition = 2131755640;
    public static final int contact = 2131755077;
    public static final int contentPanel = 2131755129;
    public static final int contentValue = 2131755587;
    public static final int content_layout = 2131755586;
    public static final int content_tv = 2131755457;
    public static final int coordinator_layout = 2131755210;
    public static final int country_code = 2131755360;
    public static final int coupon = 2131755168;
    public static final int coupon_layout = 2131755166;
    public static final int crash_reporting_present = 2131755012;
    public static final int critical_support_text = 2131755284;
    public static final int criticality_gauge = 2131755282;
    public static final int criticality_needle = 2131755285;
    public static final int custom = 2131755135;
    public static final int customPanel = 2131755134;

    public static final int dark = 2131755105;
    public static final int date = 2131755161;
    public static final int date_and_time = 2131755160;

    public static final int day0 = 2131755419;
    public static final int day1 = 2131755421;
    public static final int day2 = 2131755423;
    public static final int day3 = 2131755425;
    public static final int day4 = 2131755427;
    public static final int day5 = 2131755429;
    public static final int day6 = 2131755431;
    public static final int decor_content_parent = 2131755143;
    public static final int default_activity_button = 2131755119;
    public static final int deleteCard = 2131755605;
    public static final int demo_next_icon = 2131755452;
    public static final int demote_common_words = 2131755095;
    public static final int demote_rfc822_hostnames = 2131755096;
    public static final int dental_checkup = 2131755235;
    public static final int dental_checkup_text = 2131755236;
    public static final int dentist_search = 2131755238;
    public static final int dentist_search_text = 2131755239;
    public static final int description = 2131755443;
    public static final int design_bottom_sheet = 2131755367;
    public static final int design_menu_item_action_area = 2131755374;
    public static final int design_menu_item_action_area_stub = 2131755373;
    public static final int design_menu_item_text = 2131755372;
    public static final int design_navigation_view = 2131755371;
    public static final int details = 2131755439;
    public static final int details_grid_view = 2131755398;
    public static final int diagnosis_button = 2131755288;
    public static final int diagnosis_summary = 2131755287;
    public static final int diagnosis_summary_card = 2131755286;
    public static final int disableHome = 2131755024;
    public static final int disagree_button = 2131755383;
    public static final int disclaimer_text = 2131755301;
    public static final int disclaimer_title = 2131755381;
    public static final int displayTextView = 2131755590;
    public static final int displayTextView2 = 2131755569;
    public static final int distance = 2131755477;
    public static final int distance_drawable = 2131755475;
    public static final int divider = 2131755393;
    public static final int doctor = 2131755163;
    public static final int doctorImage = 2131755214;
    public static final int doctorName = 2131755434;
    public static final int doctorSpecification = 2131755435;
    public static final int doctor_call = 2131755416;
    public static final int doctor_clinic = 2131755473;
    public static final int doctor_experience = 2131755482;
    public static final int doctor_icon = 2131755309;
    public static final int doctor_item = 2131755432;
    public static final int doctor_name = 2131755471;
    public static final int doctor_profile_pic = 2131755481;
    public static final int doctor_recycler_view = 2131755444;
    public static final int doctor_search_text = 2131755291;
    public static final int doctor_speciality = 2131755472;
    public static final int doctors = 2131755290;
    public static final int doctors_n_budget = 2131755289;
    public static final int done = 2131755224;
    public static final int down = 2131755066;
    public static final int drag = 2131755391;
    public static final int drawer_layout = 2131755490;
    public static final int dummyView = 2131755208;
    public static final int edit_query = 2131755147;
    public static final int email = 2131755078;
    public static final int end = 2131755045;
    public static final int end_padder = 2131755511;
    public static final int enterAlways = 2131755031;
    public static final int enterAlwaysCollapsed = 2131755032;
    public static final int exitUntilCollapsed = 2131755033;
    public static final int exp = 2131755440;
    public static final int expand_activities_button = 2131755117;
    public static final int expandableListView = 2131755294;
    public static final int expanded = 2131755109;
    public static final int expanded_menu = 2131755136;
    public static final int expense_estimator = 2131755241;
    public static final int expense_estimator_text = 2131755242;
    public static final int extView1t = 2131755314;
    public static final int fab = 2131755305;
    public static final int fab_doctor_filter = 2131755256;
    public static final int fab_label = 2131755013;
    public static final int fade = 2131755062;
    public static final int fav_menu = 2131755187;
    public static final int fee = 2131755441;
    public static final int fill = 2131755046;
    public static final int fill_horizontal = 2131755047;
    public static final int fill_vertical = 2131755048;
    /**
     * filter1, filter2 and filter3 step by 2 (2131755250, 2131755252, 2131755254), and each
     * filterNText is its filter plus 1. For example, filter2Text = 2131755252 + 1 = 2131755253.
     */
    public static final int filter1 = 2131755250;
    public static final int filter1Text = 2131755251;
    public static final int filter2 = 2131755252;
    public static final int filter2Text = 2131755253;
    public static final int filter3 = 2131755254;
    public static final int filter3Text = 2131755255;
    public static final int filterButtons = 2131755361;
    public static final int filterIcone = 2131755395;
    public static final int filterOptions = 2131755364;
    public static final int filterOptionsMain = 2131755362;
    public static final int filter_fab = 2131755182;
    public static final int filter_layout = 2131755394;
    public static final int filter_name = 2131755485;
    public static final int filter_panel = 2131755183;
    public static final int filtercontent = 2131755396;
    public static final int find_hospitals = 2131755190;
    public static final int fixed = 2131755111;
    public static final int fragment = 2131755173;
    public static final int gauge_card_view = 2131755280;
    public static final int genderImage = 2131755494;
    public static final int gender_switch = 2131755642;
    public static final int general_filter = 2131755249;
    public static final int general_filter_List = 2131755464;
    public static final int general_filter_heading = 2131755460;

    public static final int general_symptoms_item = 2131755205;
    public static final int gridview_layout = 2131755465;

    public static final int heading_doctorAvailability = 2131755400;
    public static final int heading_sub_filter = 2131755363;
    public static final int health_indicator_title = 2131755281;
    public static final int healthy_support_text = 2131755283;
    public static final int helloText = 2131755469;
    public static final int help_item = 2131755207;
    public static final int hidden = 2131755110;
    public static final int home = 2131755014;
    public static final int homeAsUp = 2131755025;
    public static final int horizontal = 2131755037;
    public static final int html = 2131755091;
    public static final int hybrid = 2131755083;
    public static final int logo = 2131755458;
    public static final int icon = 2131755121;
    public static final int iconImage = 2131755222;
    public static final int icon_only = 2131755101;
    public static final int icon_set = 2131755455;
    public static final int icon_uri = 2131755067;
    public static final int ifRoom = 2131755088;
    public static final int illustration = 2131755580;
    public static final int image = 2131755118;
    public static final int imageLayout = 2131755570;
    public static final int imageView_close = 2131755308;

    public static final int include = 2131755231;
    public static final int index_entity_types = 2131755097;
    public static final int indicator = 2131755233;
    public static final int info = 2131755510;
    public static final int input = 2131755388;
    public static final int input1 = 2131755529;
    public static final int input2 = 2131755534;
    public static final int input3 = 2131755539;
    public static final int input4 = 2131755543;
    public static final int instant_message = 2131755079;
    /**
     * The unsuffixed intensity controls occupy 2131755609 to 2131755615 and the onset controls
     * 2131755616 to 2131755622. Within intensity the order is hint, controls layout, four level
     * texts, seek bar. Within onset it is hint, seek bar, controls layout, four level texts, so
     * the same offset does not find the same kind of view in both. The "2" variants lie lower, at
     * 2131755555 to 2131755568, so a suffix of 2 does not mean a higher value.
     */
    public static final int intensityControlsLayout = 2131755610;
    public static final int intensityControlsLayout2 = 2131755556;
    public static final int intensityHint = 2131755609;
    public static final int intensityHint2 = 2131755555;

    /**
     * The four level texts of one set are consecutive, so intensityLevel3Text =
     * intensityLevel1Text + 2 = 2131755611 + 2 = 2131755613. The "2" set follows the same step
     * from 2131755557.
     */
    public static final int intensityLevel1Text = 2131755611;
    public static final int intensityLevel1Text2 = 2131755557;
    public static final int intensityLevel2Text = 2131755612;
    public static final int intensityLevel2Text2 = 2131755558;
    public static final int intensityLevel3Text = 2131755613;
    public static final int intensityLevel3Text2 = 2131755559;
    public static final int intensityLevel4Text = 2131755614;
    public static final int intensityLevel4Text2 = 2131755560;

    public static final int intensitySB = 2131755615;
    public static final int intensitySB2 = 2131755561;
    public static final int intensitySelectionText = 2131755626;
    public static final int intent_action = 2131755068;
    public static final int intent_activity = 2131755069;
    public static final int intent_data = 2131755070;
    public static final int intent_data_id = 2131755071;
    public static final int intent_extra_data = 2131755072;
    public static final int itemControlsLayout = 2131755554;
    public static final int itemControlsLayout2 = 2131755574;
    public static final int item_title_layout = 2131755589;
    public static final int item_touch_helper_previous_elevation = 2131755015;
    public static final int label = 2131755320;
    public static final int language_question = 2131755230;
    public static final int large_icon_uri = 2131755073;
    public static final int layout = 2131755175;
    public static final int layout_gen_cric_all = 2131755445;
    public static final int layout_root = 2131755313;
    public static final int leave_behind = 2131755063;
    public static final int left = 2131755049;
    public static final int light = 2131755106;

    public static final int line1 = 2131755506;
    public static final int line3 = 2131755508;
    public static final int linearLayout = 2131755262;
    public static final int linearLayout1 = 2131755234;
    public static final int linearLayout2 = 2131755237;

    public static final int linearLayout4 = 2131755240;
    public static final int list = 2131755248;
    public static final int listMode = 2131755021;
    /**
     * list__item (double underscore, 2131755204) and list_item (2131755120) are distinct IDs.
     */
    public static final int list__item = 2131755204;
    public static final int list_item = 2131755120;
    public static final int main_content = 2131755303;
    public static final int map = 2131755246;
    public static final int marquee = 2131755064;
    public static final int match_global_nicknames = 2131755098;

    /**
     * Each measure group is three consecutive IDs: layout, value, description. For example,
     * measure2_layout is 2131755596, measure2 is 2131755597 and measure2_desc is 2131755598.
     * Groups advance by 3, so measure4_layout = measure1_layout + 9 = 2131755593 + 9 = 2131755602.
     * measuresLayout (2131755592) sits just before measure1_layout.
     */
    public static final int measure1 = 2131755594;
    public static final int measure1_desc = 2131755595;
    public static final int measure1_layout = 2131755593;

    public static final int measure2 = 2131755597;
    public static final int measure2_desc = 2131755598;
    public static final int measure2_layout = 2131755596;

    public static final int measure3 = 2131755600;
    public static final int measure3_desc = 2131755601;
    public static final int measure3_layout = 2131755599;

    public static final int measure4 = 2131755603;
    public static final int measure4_desc = 2131755604;
    public static final int measure4_layout = 2131755602;
    public static final int measured_date = 2131755525;
    public static final int measured_date_layout = 2131755521;
    public static final int measured_date_picker = 2131755524;
    public static final int measured_date_picker_group = 2131755523;
    public static final int measured_date_title = 2131755522;
    public static final int measuresLayout = 2131755592;
    public static final int media_actions = 2131755504;
    public static final int menu_reset_filters = 2131755645;

    public static final int menu_search = 2131755647;
    public static final int message = 2131755480;
    public static final int middle = 2131755065;
    public static final int mini = 2131755060;
    public static final int more_than_two_weeks = 2131755585;
    public static final int multiply = 2131755055;
    public static final int myProfile = 2131755636;
    public static final int my_appointments = 2131755637;

    public static final int name = 2131755412;
    public static final int nameValue = 2131755413;
    public static final int navHeaderName = 2131755493;

    public static final int navigation_header_container = 2131755370;
    public static final int never = 2131755089;
    public static final int nextButton = 2131755265;
    public static final int noButton = 2131755264;
    public static final int no_appointments_image = 2131755260;
    public static final int no_appointments_text = 2131755259;
    public static final int no_button_dialog = 2131755578;
    public static final int no_button_layout = 2131755577;
    public static final int none = 2131755026;
    public static final int normal = 2131755022;
    public static final int notification_content = 2131755500;
    public static final int notification_image = 2131755498;
    public static final int notification_image_big = 2131755497;
    public static final int notification_layout = 2131755496;
    public static final int notification_title = 2131755499;
    public static final int nav_header_image = 2131755492;
    public static final int nav_home = 2131755632;
    public static final int nav_view = 2131755491;
    public static final int okay = 2131755380;
    public static final int omnibox_title_section = 2131755099;

    public static final int omnibox_url_section = 2131755100;
    public static final int one_time_demo = 2131755451;
    public static final int one_two_weeks = 2131755584;
    public static final int one_week = 2131755583;
    public static final int onsetControlsLayout = 2131755618;
    public static final int onsetControlsLayout2 = 2131755564;
    public static final int onsetHint = 2131755616;
    public static final int onsetHint2 = 2131755562;
    public static final int onsetLevel1Text = 2131755619;
    public static final int onsetLevel1Text2 = 2131755565;
    public static final int onsetLevel2Text = 2131755620;
    public static final int onsetLevel2Text2 = 2131755566;
    public static final int onsetLevel3Text = 2131755621;
    public static final int onsetLevel3Text2 = 2131755567;
    public static final int onsetLevel4Text = 2131755622;
    public static final int onsetLevel4Text2 = 2131755568;

    /**
     * onsetSB comes directly after onsetHint, while intensitySB comes after the level texts. An
     * offset carried over from the intensity set lands on a different view here.
     */
    public static final int onsetSB = 2131755617;
    public static final int onsetSB2 = 2131755563;
    public static final int onsetSelectionText = 2131755627;
    public static final int oral = 2131755638;
    public static final int pager = 2131755216;
    public static final int panel_layout = 2131755245;
    public static final int parallax = 2131755053;
    public static final int parentPanel = 2131755125;
    public static final int parent_text = 2131755512;
    public static final int part_selection_instruction = 2131755200;
    public static final int perTooth = 2131755178;
    public static final int phone_numberValue = 2131755417;
    public static final int pin = 2131755054;
    public static final int place = 2131755438;
    public static final int place_autocomplete_clear_button = 2131755515;
    public static final int place_autocomplete_powered_by_google = 2131755517;
    public static final int place_autocomplete_prediction_primary_text = 2131755519;
    public static final int place_autocomplete_prediction_secondary_text = 2131755520;

    public static final int place_autocomplete_progress = 2131755518;
    public static final int place_autocomplete_search_button = 2131755513;
    public static final int place_autocomplete_search_input = 2131755514;

    public static final int place_autocomplete_separator = 2131755516;
    public static final int place_search = 2131755243;
    public static final int plain = 2131755092;
    public static final int play_video = 2131755188;
    public static final int probe_checkbox = 2131755468;
    public static final int probe_image = 2131755467;
    public static final int probe_question = 2131755466;
    public static final int proceedButton = 2131755201;
    public static final int proceedButtonLayout = 2131755219;
    public static final int proceed_mobile = 2131755272;
    public static final int proceed_name = 2131755270;
    public static final int proceed_radio_grp = 2131755274;
    /**
     * progressBar (2131755607) and progress_bar (2131755172) are separate IDs, and both differ
     * from progress_circular and progress_horizontal.
     */
    public static final int progressBar = 2131755607;
    public static final int progress_bar = 2131755172;
    public static final int progress_circular = 2131755016;
    public static final int progress_horizontal = 2131755017;
    public static final int question = 2131755375;
    public static final int questionText = 2131755223;
    public static final int questionsLayout = 2131755267;
    public static final int radio = 2131755139;
    public static final int radio_btn_all = 2131755449;
    public static final int radio_btn_critical = 2131755448;
    public static final int radio_btn_female = 2131755276;
    public static final int radio_btn_general = 2131755447;
    public static final int radio_btn_male = 2131755275;
    public static final int radio_condition = 2131755462;
    public static final int radio_treatment = 2131755461;
    public static final int radiogrp_common_list = 2131755446;
    public static final int range = 2131755322;
    public static final int rangeSeekBar = 2131755411;
    public static final int rate = 2131755634;
    public static final int rating = 2131755478;
    public static final int ratingBar = 2131755545;
    public static final int ratingBar2 = 2131755552;
    public static final int rating_drawable = 2131755479;
    public static final int reason = 2131755377;
    public static final int recView = 2131755217;
    public static final int recView2 = 2131755218;
    public static final int recView3 = 2131755295;
    public static final int recViewA_Z = 2131755450;
    /**
     * recycler_view (2131755171) is unrelated to recView, recView2, recView3 and recViewA_Z. The
     * last four are not one consecutive run either: recView and recView2 are adjacent, but
     * recView3 and recViewA_Z are not.
     */
    public static final int recycler_view = 2131755171;
    public static final int relativeLayout = 2131755433;
    public static final int resultLayout = 2131755606;
    public static final int reviewText = 2131755551;
    public static final int review_item = 2131755549;
    public static final int review_list = 2131755547;
    public static final int reviews = 2131755546;
    public static final int rfc822 = 2131755093;
    public static final int right = 2131755050;
    public static final int rotate_item = 2131755203;
    public static final int rupee = 2131755180;
    public static final int satellite = 2131755084;
    /**
     * This line declares two fields, save_button and search_button. search_button (2131755150) is
     * distinct from save_button (2131755390) and from each of the search_* fields below.
     */
    public static final int save_button = 2131755390;    public static final int search_button = 2131755150;
    public static final int screen = 2131755056;
    public static final int scroll = 2131755034;
    public static final int scrollIndicatorDown = 2131755133;
    public static final int scrollIndicatorUp = 2131755130;
    public static final int scrollView = 2131755131;
    public static final int scrollable = 2131755112;
    public static final int search_badge = 2131755149;
    public static final int search_bar = 2131755148;
    public static final int search_close_btn = 2131755155;
    public static final int search_edit_frame = 2131755151;
    public static final int search_go_btn = 2131755157;
    public static final int search_mag_icon = 2131755152;
    public static final int search_plate = 2131755153;
    public static final int search_src_text = 2131755154;
    public static final int search_this_area = 2131755247;
    public static final int search_voice_btn = 2131755158;
    public static final int seekbar_layout = 2131755608;
    public static final int seekbar_layout2 = 2131755553;
    public static final int select_dialog_listview = 2131755159;
    public static final int selected_symptoms = 2131755643;
    /**
     * selection1 through selection6 are consecutive, 2131755194 to 2131755199, so selectionN =
     * selection1 + N - 1. For example, selection5 = 2131755194 + 4 = 2131755198.
     */
    public static final int selection1 = 2131755194;
    public static final int selection2 = 2131755195;
    public static final int selection3 = 2131755196;
    public static final int selection4 = 2131755197;
    public static final int selection5 = 2131755198;
    public static final int selection6 = 2131755199;
    public static final int share = 2131755635;
    public static final int shortcut = 2131755138;
    public static final int showCustom = 2131755027;
    public static final int showHome = 2131755028;
    public static final int showTitle = 2131755029;
    public static final int show_t_and_c = 2131755382;
    public static final int single_item_layout = 2131755588;
    public static final int single_textview = 2131755579;
    public static final int skinGeneralDummy = 2131755209;
    public static final int skin_symptoms_item = 2131755206;
    public static final int slider = 2131755232;
    public static final int sliding_tabs = 2131755257;
    public static final int sliding_tabs2 = 2131755185;
    public static final int snackbar_action = 2131755369;
    public static final int snackbar_text = 2131755368;
    public static final int snap = 2131755035;
    public static final int snippet = 2131755495;
    public static final int spacer = 2131755124;
    public static final int speciality = 2131755165;
    public static final int specialty_window = 2131755310;
    public static final int splash_background = 2131755296;
    public static final int splash_name = 2131755297;
    public static final int split_action_bar = 2131755018;
    public static final int src_atop = 2131755057;
    public static final int src_in = 2131755058;
    public static final int src_over = 2131755059;

    public static final int standard = 2131755102;

    public static final int start = 2131755051;
    public static final int status = 2131755470;
    public static final int status_bar_latest_event_content = 2131755503;

    /**
     * subItem_layout1 to subItem_layout3 each start a run of five consecutive IDs at 2131755526,
     * 2131755531 and 2131755536. In each run the layout comes first, then SubItemN, ColonN, inputN
     * and MetricN at +1 to +4, so Metric2 = 2131755531 + 4 = 2131755535. subItem_layout4
     * (2131755385) falls outside that pattern.
     */
    public static final int subItem_layout1 = 2131755526;
    public static final int subItem_layout2 = 2131755531;
    public static final int subItem_layout3 = 2131755536;
    /**
     * subItem_layout4 sits beside Title (2131755384), Item (2131755386), Colon (2131755387) and
     * input (2131755388), not beside SubItem4 (2131755541). The +1 to +4 offsets used for groups 1
     * to 3 fail here.
     */
    public static final int subItem_layout4 = 2131755385;
    public static final int sub_caption = 2131755454;
    public static final int submit_area = 2131755156;
    public static final int supportTextLayout = 2131755571;
    public static final int supportTextLayout2 = 2131755572;
    public static final int symptom = 2131755582;

    public static final int symptomDescriptionLayout = 2131755625;
    public static final int symptom_description = 2131755379;
    public static final int symptom_name = 2131755378;
    public static final int symptoms_grid = 2131755268;
    public static final int t_and_c = 2131755641;
    public static final int tabMode = 2131755023;
    public static final int tab_content = 2131755548;
    public static final int tab_list = 2131755628;
    public static final int take_quiz = 2131755191;
    public static final int take_video_quiz = 2131755189;
    public static final int terrain = 2131755085;
    public static final int text = 2131755509;
    public static final int text1 = 2131755074;
    public static final int text2 = 2131755075;
    public static final int text_age_proceed = 2131755277;
    public static final int text_gender_proceed = 2131755273;
    public static final int text_mobile_proceed = 2131755271;
    public static final int text_name_proceed = 2131755269;
    public static final int text_view = 2131755486;
    public static final int textSpacerNoButtons = 2131755132;
    public static final int textView = 2131755591;
    public static final int textView2 = 2131755573;
    public static final int textbudget = 2131755176;
    public static final int thing_proto = 2131755076;
    public static final int time = 2131755162;
    public static final int time_bucket = 2131755487;
    public static final int title = 2131755122;
    public static final int titleText = 2131755221;
    public static final int title_template = 2131755127;
    public static final int title_text = 2131755319;
    public static final int title_tv = 2131755456;
    public static final int tnc_button = 2131755630;
    public static final int tnc_button_layout = 2131755300;
    public static final int tnc_text = 2131755629;
    public static final int tnc_title = 2131755299;
    public static final int tnc_title_layout = 2131755298;
    public static final int toolbar = 2131755215;
    public static final int toolbarTemp = 2131755318;
    public static final int toolbarTitleTv = 2131755317;
    public static final int toolbar_layout = 2131755212;
    public static final int top = 2131755052;
    public static final int topPanel = 2131755126;
    public static final int touch_outside = 2131755366;
    public static final int translate = 2131755631;
    public static final int treatment = 2131755639;
    public static final int treatmentSearch = 2131755463;
    public static final int treatmentname = 2131755321;
    public static final int tvContent = 2131755581;
    public static final int up = 2131755019;
    public static final int url = 2131755094;
    public static final int useLogo = 2131755030;
    public static final int userImage = 2131755213;
    public static final int user_tab_layout = 2131755169;
    public static final int vertical = 2131755038;
    public static final int view_offset_helper = 2131755020;
    /**
     * view_pager (2131755170), viewpager (2131755258) and viewpager2 (2131755186) are three
     * separate IDs, and viewpager2 is numerically below viewpager.
     */
    public static final int view_pager = 2131755170;
    public static final int viewpager = 2131755258;
    public static final int viewpager2 = 2131755186;
    public static final int wide = 2131755103;
    public static final int withText = 2131755090;
    public static final int wrap_content = 2131755036;
    public static final int yesButton = 2131755263;
    public static final int yes_button_dialog = 2131755576;
    public static final int yes_button_layout = 2131755575;
    public static final int youtube_view = 2131755306;
}
