/*
 * Holds the app's user-visible text as static string tables indexed by language, in the order of
 * the languages array: 0 English, 1 Hindi, 2 Telugu, 3 Kannada, 4 Tamil. Most fields are
 * one-dimensional and read as field[lang]. Two-dimensional fields add a second index for an item
 * on a screen, such as a help step, a severity level or a tab. ProfileItems adds a third index.
 * The four Profile tables share one row and column layout, so one pair of indexes names the same
 * profile field across labels, keys, input types and units. There are no methods; every field is
 * static and is read directly.
 */
package com.zalvovio.care.myhealth;

/**
 * Covers the whole class. It only affects warnings reported by tools and changes nothing at run
 * time.
 */
@SuppressWarnings("ALL")
public class Names {
    /**
     * The app title for each language, read as APP_NAMES[lang]. It holds exactly five entries, so
     * any index taken from languages stays in range; for example, APP_NAMES[2] gives the Telugu
     * title.
     */
    public static String[] APP_NAMES={"My Health","मेरा स्वस्थ्य","నా ఆరోగ్యం", "kannada name", "tamil name"  };
    /**
     * A short hint for the body-rotate control, one entry per language. The longer explanation of
     * the same control is the first help step, HelpScreens[lang][0].
     */
    public static String[] rotateBodyString={"Use this to rotate the body","शरीर को घुमाने के लिए इस का उपयोग करें!","ఈ బటన్ తోటి శరీరాన్ని తిప్పవచ్చు", "kannada rotate string", "tamil rotate string"  };
    /**
     * Each language's name is written in its own script. This order defines the language index for
     * every per-language table in the class. Reordering or inserting an entry here changes what
     * index 1 to 4 means everywhere, unless every other array is reordered the same way.
     */
    public static String[] languages={"English","हिंदी","తెలుగు", "ಕನ್ನಡ", "தமிழ்"};

    /**
     * Read as critical_labels[lang][level] with three levels per language. Level 0 is the most
     * urgent ("Rush to Hospital Immediately"), level 1 is "consult a doctor soon", and level 2 is
     * "nothing serious". For example, critical_labels[0][2] yields "Nothing Serious! Please take
     * care". Any code that picks a level must keep this order.
     */
    public static String[][] critical_labels={{"Rush to Hospital Immediately","You've to consult a doctor soon","Nothing Serious! Please take care"},{"","",""},{"వెంటనే ఆసుపత్రికి వెళ్ళండి","\u0c2e\u0c40\u0c30\u0c41 \u0c35\u0c46\u0c02\u0c1f\u0c28\u0c47 \u0c35\u0c46\u0c56\u0c26\u0c4d\u0c2f\u0c41\u0c21\u0c3f\u0c28\u0c3f \u0c38\u0c02\u0c2a\u0c4d\u0c30\u0c26\u0c3f\u0c02\u0c1a\u0c3e\u0c32\u0c3f","కంగారు పడవలసింది ఏమీ లేదు. జాగ్రత్త వహించండి"},{"","",""},{"","",""}};

    /**
     * Heading text for the final profile-entry screen, one entry per language.
     */
    public static String[] profile_almost_there_text={"Almost there! last screen..","बस पहुंच गए! अंतिम जानकारी भरें ..","వచ్చేశాం! చివరిగా ఈ సమాచారాన్ని పూరించండి.."  ,"",""};
    /**
     * The trailing " *" is part of the stored text, so a screen shows the required-field mark
     * without adding it. The gender and age titles carry the same mark, while the date-of-birth
     * and email titles do not.
     */
    public static String[] profile_name_title={"Name *","नाम *","పేరు *","",""};
    public static String[] profile_gender_title={"Gender *","लिंग *","లింగం *","",""};
    /**
     * The instruction that goes with the two gender choices whose captions are profile_male_hint
     * and profile_female_hint.
     */
    public static String[] profile_gender_instruction={"Click on your gender","अपने लिंग छवि पर क्लिक करें","\u0c2e\u0c40 \u0c32\u0c3f\u0c02\u0c17\u0c02 \u0c2c\u0c4a\u0c2e\u0c4d\u0c2e\u0c2a\u0c46\u0c56 \u0c15\u0c4d\u0c32\u0c3f\u0c15\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f","",""};
    /**
     * Caption for the male choice. It pairs with profile_female_hint at the same language index.
     */
    public static String[] profile_male_hint={"Male","पुस्र्ष","మగ","",""};
    public static String[] profile_female_hint={"Female","महिला","ఆడ","",""};
    /**
     * Title for the date-of-birth input. It has no required mark because age may be given instead;
     * see profile_or_text and DOBorAgeNullError.
     */
    public static String[] profile_dob_title={"Date of Birth","जन्मतिथि","పుట్టిన తేది","",""};
    /**
     * The connector shown between the date-of-birth and age inputs, for example "(or)" in English.
     * The two inputs are alternatives, and one of them must be given.
     */
    public static String[] profile_or_text={"(or)","(या)","(లేదా)","",""};
    /**
     * Title for the age input. profile_years_text supplies the unit word shown after the number.
     */
    public static String[] profile_age_title={"Age *","उम्र *","వయసు *","",""};
    /**
     * The unit word that follows an entered age. It is kept apart from the number so the number
     * can stay a plain numeric input.
     */
    public static String[] profile_years_text={"years","वर्षों","\u0c38\u0c02\u0965","",""};
    /**
     * Title for the email input. It has no required mark; EmailIncorrectError holds the message
     * shown when the entry is rejected.
     */
    public static String[] profile_email_title={"Email ID","ईमेल आईडी","ఇమెయిల్ ఐడి","",""};
    /**
     * Label for the button that finishes profile entry. It is stored already capitalised, so the
     * screen needs no case change.
     */
    public static String[] profile_proceed={"PROCEED TO A HEALTHIER LIFE","अधिक स्वस्थ जीवन के लिए आगे बढ़ना","\u0c2e\u0c30\u0c3f\u0c02\u0c24 \u0c06\u0c30\u0c4b\u0c17\u0c4d\u0c2f\u0c15\u0c30\u0c2e\u0c46\u0c56\u0c28 \u0c1c\u0c40\u0c35\u0c3f\u0c24\u0c02\u0c32\u0c4b\u0c15\u0c3f \u0c05\u0c21\u0c41\u0c17\u0c41\u0c2a\u0c46\u0c1f\u0c4d\u0c1f\u0c02\u0c21\u0c3f","",""};

    /**
     * The main menu is stored as one array per language rather than indexed by language. These
     * three fields have no access modifier, so only classes in this package can read them. Each
     * holds four entries, so a menu built from any of them has slots 0 to 3. A caller picks the
     * array that matches the chosen language.
     */
    static String[] English_Main_Menu=new String[]{"Dental Checkup","Find Dentists","Dental Treatments","How to use"};
    /**
     * Four entries in the same slot order as the other main-menu arrays. Some entries are written
     * as Unicode escapes, which Java turns into the same characters as literal text.
     */
    static String[] Telugu_Main_Menu=new String[]{"\u0c35\u0c4d\u0c2f\u0c3e\u0c27\u0c3f \u0c35\u0c3f\u0c36\u0c4d\u0c32\u0c47\u0c37\u0c28 & \u0c1c\u0c3e\u0c17\u0c4d\u0c30\u0c24\u0c4d\u0c24\u0c32\u0c41","నా ఆరోగ్య నిఘంటువు","నా ఆరోగ్య ఉపకరణాలు","ఎలా ఉపయోగించాలి"};
    /**
     * Four entries, matching the slot count of the English and Telugu main-menu arrays.
     */
    static String[] Hindi_Main_Menu=new String[]{"मेरा स्वास्थ्य जांच","मेरा स्वास्थ्य कोश","मेरा स्वास्थ्य उपकरण","कैसे इस्तेमाल करे"};

    /**
     * Submenu entries, one array per language with three entries each. Slot 2 is the
     * diagnostic-tests item in every language.
     */
    static String[] English_HL_Menu=new String[]{"Oral Conditions","Oral Treatments","Diagnostic Tests"};
    /**
     * Three entries in the same slot order as English_HL_Menu.
     */
    static String[] Telugu_HL_Menu=new String[]{"వ్యాధి నిఘంటువు","చికిత్స పద్ధతులు","వ్యాధి నిర్ధారణ పరీక్షలు"};
    /**
     * Three entries in the same slot order as English_HL_Menu.
     */
    static String[] Hindi_HL_Menu=new String[]{"व्याधि कोश","चिकित्सा प्रक्रिया","नैदानिक परीक्षण"};

    /**
     * Tools submenu, three entries per language. In the English row, slot 0 is the period tracker,
     * slot 1 the BMI calculator and slot 2 the BMR/RMR calculator. The other two arrays keep the
     * same slot order.
     */
    static String[] English_HT_Menu=new String[]{"Period Tracker","BMI Calculator","BMR/RMR Calculator"};
    /**
     * Three entries in the same slot order as English_HT_Menu. The BMI entry is written as Unicode
     * escapes.
     */
    static String[] Telugu_HT_Menu=new String[]{"పీరియడ్ ట్రాకర్","\u0c2c\u0c3f.\u0c0e\u0c2e\u0c4d.\u0c10 \u0c15\u0c4d\u0c2f\u0c3e\u0c32\u0c3f\u0c15\u0c4d\u0c2f\u0c41\u0c32\u0c47\u0c1f\u0c30\u0c4d","బి.ఎమ్.ఆర్/ఆర్.ఎమ్.ఆర్"};
    /**
     * Three entries in the same slot order as English_HT_Menu.
     */
    static String[] Hindi_HT_Menu=new String[]{"पीरियड ट्रैकर","बी.एम.आई कैलकुलेटर","बी.एम.आर / आर.एम.आर"};

    /**
     * Has only three entries, for language index 0 to 2. Reading it with index 3 or 4 throws
     * ArrayIndexOutOfBoundsException, so callers must stay within 0 to 2.
     */
    static String[] Health_Tools_Text=new String[]{"Health Tools & Utilities","स्वास्थ्य उपकरण","ఆరోగ్య ఉపకరణాలు"};
    /**
     * Same three-entry limit as Health_Tools_Text: valid indexes are 0 to 2 only.
     */
    static String[] Health_Library_Text=new String[]{"Health Library","स्वास्थ्य कोश","ఆరోగ్య నిఘంటువు"};

    /**
     * Alert title for a feature that is limited by gender. It is package-private like the menu
     * arrays and holds five entries, so every language index is in range.
     */
    static String[] AlertTitleForGender={"Feature Locked!","महिलाओं की सुविधा","మహిళల ఫీచర్","",""};
    /**
     * The body text that goes with AlertTitleForGender at the same language index.
     */
    static String[] AlertMessageForGender={"This feature is available only for Women","यह सुविधा केवल महिलाओं के लिए उपलब्ध है","ఈ ఫీచర్ కు మహిళలకు మాత్రమే ప్రవేశం ఉంది","",""};

    /**
     * A single string, not a per-language array, so it reads the same whatever language is
     * selected.
     */
    public static String periodTitle="my Period Tracker";

    /**
     * The following labels name the controls of the body-atlas screen. Each is a five-entry array
     * read as label[lang].
     */
    public static String[] HelpLabel={"Help","मदद","సూచిక","",""};
    /**
     * Label for the rotate control. Its help text is HelpScreens[lang][0].
     */
    public static String[] RotateLabel={"Rotate","घुमाएँ","తిప్పండి","",""};
    public static String[] AgeLabel={"Age","उम्र","వయస్సు","",""};
    /**
     * Label for the skin-symptoms control. Its help text is HelpScreens[lang][3].
     */
    public static String[] SkinsymptomsLabel={"Skin Symptoms","त्वचा के लक्षणों","చర్మ వ్యాధి లక్షణాలు","",""};
    /**
     * Label for the general-symptoms control. Its help text is HelpScreens[lang][2].
     */
    public static String[] GeneralSymptomsLabel={"General Symptoms","सामान्य लक्षण","సాధారణ వ్యాధి లక్షణాలు","",""};
    /**
     * Label for the body-parts list control. Its help text is HelpScreens[lang][1].
     */
    public static String[] ListLabel={"Body Parts List","शरीर के अंगों सूची","శరీర భాగాల పట్టిక","",""};
    /**
     * Label for the control that returns to the full-body view. The Telugu entry is written as
     * Unicode escapes.
     */
    public static String[] FullBodyLabel={"Show Full body","पूरा शरीर को दिखाने","\u0c35\u0c46\u0c28\u0c41\u0c15\u0c15\u0c41","",""};
    public static String[] OptionsLabel={"Options","मेन्यू","మెనూ","",""};

    /**
     * Read as HelpScreens[lang][step]. The English row sets the step order: 0 rotate, 1 body-parts
     * list, 2 general symptoms, 3 skin symptoms, 4 search, 5 selected symptoms, 6 change gender, 7
     * tap a body part. The Hindi and Telugu rows follow the same eight positions, so one step
     * index shows the matching tip in any language. Every row has eight entries, so looping over 0
     * to 7 never goes out of range.
     */
    public static String[][] HelpScreens={{"Use this to rotate the body so that you can select symptoms relevant to back like back pain etc.,","Use this to get List of body parts if atlas is not easy to use for you","Use this to select any general symptom (not specific to body part like fever, anxiety etc.,)","Use this to view the skin symptoms like itching, redness/flakes on the skin etc.,","Use this to search any Symptoms","Use this to view symptoms you have selected so far","Use this to change gender if you're trying to help others who are of opposite gender","Click anywhere on the body part to select the symptoms relevant to that body part - for example on forehead for headache, neck for throat pain etc.,"},
            {"इसका प्रयोग शरीर को घूमने के लिए करें , ताकि  पीठ के प्रासंगिक लक्षण जैसे  दर्द, अकड़न आदि चुन सकें |","\u0907\u0938 \u0915\u093e \u092a\u094d\u0930\u092f\u094b\u0917 \u0936\u0930\u0940\u0930 \u0915\u0947 \u0905\u0902\u0917\u094b\u0902 \u0915\u0940 \u0938\u0942\u091a\u0940 \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0915\u0930\u0915\u0947  \u0915\u0947  \u0932\u093f\u090f \u0915\u0930\u0947\u0902 ,\u092f\u0926\u093f \u0905\u091f\u094d\u0932\u0938 \u0915\u093e \u0909\u092a\u092f\u094b\u0917 \u0915\u0930\u0928\u0947  \u092e\u0947\u0902 \u0938\u0941\u0935\u093f\u0927\u093e \u0928\u093e \u0939\u094b |","इस का प्रयोग किसी भी सामान्य लक्षण को चुनने के लिए करें (वे लक्षण जो किसी भी शरीर के अंग के लिए विशिष्ट ना हों जैसे बुखार , घभरहट आदि) |","त्वचा के संबंधित लक्षण जैसे (खुजली, लाली / त्वचा पर गुच्छे आदि ) का चयन करने  के लिए इस का प्रयोग करें |","इस का प्रयोग किसी भी लक्षण खोज करने के लिए करें |","जिन लक्षणों का आप ने अब तक चयन किया है , उन्हे देखने के लए इस का प्रयोग करें |","\u0907\u0938 \u0915\u093e \u092a\u094d\u0930\u092f\u094b\u0917 \u0932\u093f\u0902\u0917 \u092c\u0926\u0932\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0915\u0930\u0947\u0902 , \u092f\u0926\u093f \u0906\u092a \u0905\u092a\u0928\u0947 \u0935\u093f\u092a\u0930\u0940\u0924  \u0932\u093f\u0902\u0917 \u0935\u093e\u0932\u094b\u0902 \u0915\u0940 \u092e\u0926\u0926 \u0915\u0930\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u094b\u0902 |","किसी भी अंग के  प्रासंगिक लक्षण का  चयन करने के लिए शरीर के अंग पर क्लिक करें  जैसे , सिर दर्द के लिए माथे पर क्लिक करें , गले में दर्द के लिए गर्दन आदि"},
            {"ఈ బటన్ తోటి శరీరాన్ని తిప్పవచ్చు","ఇందులో శరీర భాగాల పట్టిక నుండి లక్షణాలను ఎంచుకోవచ్చు","\u0c07\u0c02\u0c26\u0c41\u0c32\u0c4b \u0c2a\u0c4d\u0c30\u0c24\u0c4d\u0c2f\u0c47\u0c15\u0c02\u0c17\u0c3e \u0c0f \u0c12\u0c15\u0c4d\u0c15 \u0c36\u0c30\u0c40\u0c30 \u0c2d\u0c3e\u0c17\u0c3e\u0c28\u0c3f\u0c15\u0c3f \u0c2e\u0c3e\u0c24\u0c4d\u0c30\u0c2e\u0c47 \u0c35\u0c30\u0c4d\u0c24\u0c3f\u0c02\u0c1a\u0c28\u0c3f \u0c1c\u0c4d\u0c35\u0c30\u0c02, \u0c06\u0c02\u0c26\u0c4b\u0c33\u0c28  \u0c35\u0c02\u0c1f\u0c3f \u0c38\u0c3e\u0c27\u0c3e\u0c30\u0c23 \u0c32\u0c15\u0c4d\u0c37\u0c23\u0c3e\u0c32\u0c28\u0c41 \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c02\u0c35\u0c1a\u0c4d\u0c1a\u0c41","\u0c1a\u0c30\u0c4d\u0c2e \u0c38\u0c02\u0c2c\u0c02\u0c27\u0c3f\u0c24 \u0c35\u0c4d\u0c2f\u0c3e\u0c27\u0c3f \u0c32\u0c15\u0c4d\u0c37\u0c23\u0c3e\u0c32\u0c28\u0c41 \u0c07\u0c02\u0c26\u0c41\u0c32\u0c4b \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c35\u0c1a\u0c4d\u0c1a\u0c41","\u0c0f\u0c26\u0c2f\u0c3f\u0c28\u0c3e \u0c35\u0c4d\u0c2f\u0c3e\u0c27\u0c3f \u0c32\u0c15\u0c4d\u0c37\u0c23\u0c3e\u0c32\u0c28\u0c41 \u0c07\u0c02\u0c26\u0c41\u0c32\u0c4b \u0c38\u0c41\u0c32\u0c41\u0c35\u0c41\u0c17\u0c3e \u0c35\u0c46\u0c24\u0c15\u0c35\u0c1a\u0c4d\u0c1a\u0c41","\u0c2e\u0c40\u0c30\u0c41 \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c41\u0c28\u0c4d\u0c28 \u0c35\u0c4d\u0c2f\u0c3e\u0c27\u0c3f \u0c32\u0c15\u0c4d\u0c37\u0c23\u0c3e\u0c32\u0c28\u0c41 \u0c07\u0c02\u0c26\u0c41\u0c32\u0c4b \u0c1a\u0c42\u0c21\u0c35\u0c1a\u0c4d\u0c1a\u0c41","పురుష / స్త్రీ లింగం ఇక్కడ మార్చవచ్చు","మీకు ఇబ్బంది ఎక్కడ ఉందో ఆ శరీర భాగం మీద నొక్కండి"},
            {"","","","","","","",""}, {"","","","","","","",""}};
    /**
     * Tips for the selected-symptoms screen, read as SelectedSymptomsHelp[lang][tip]. In rows 0 to
     * 2, tip 0 is adding a symptom with +, tip 1 is moving on to the indicative diagnosis, and tip
     * 2 is removing a symptom by swiping. Rows differ in length (three entries in rows 0 to 2,
     * eight in rows 3 and 4), so a loop should use the length of the row it reads.
     */
    public static String[][] SelectedSymptomsHelp={{"Click on + to add more symptoms like if you have cold and cough along with fever etc.,","Once you add all your symptoms, click on this to see Indicative Diagnosis","Swipe left or right to remove the symptom you've just added"},
            {"और लक्षण  जोड़ने (यदि आप सर दर्द के साथ बुखार आदि जोड़ना छाते हों ) के लिए + पर क्लिक करें |","जब आप सभी लक्षण जोड़ चुके हों , सांकेतिक निदान के लए , इस पर क्लिक करें |","\u091c\u094b \u0932\u0915\u094d\u0937\u0923 \u0906\u092a \u0928\u0947 \u091c\u094b\u0921\u093c\u0947\u0902 \u0939\u0948 \u0909\u0928\u094d\u0939\u0947\u0902  \u092f\u0926\u093f \u0939\u091f\u093e\u0928\u093e \u0939\u094b , \u092c\u093e\u092f\u0947\u0902 \u092f\u093e \u0926\u093e\u092f\u0947\u0902 \u0938\u094d\u0935\u093e\u0907\u092a \u0915\u0930\u0947\u0902 |"},
            {"\u0c07\u0c02\u0c15\u0c3e \u0c35\u0c4d\u0c2f\u0c3e\u0c27\u0c3f \u0c32\u0c15\u0c4d\u0c37\u0c23\u0c3e\u0c32\u0c41 \u0c1c\u0c4b\u0c21\u0c3f\u0c02\u0c1a\u0c21\u0c3e\u0c28\u0c3f\u0c15\u0c3f + \u0c17\u0c41\u0c30\u0c4d\u0c24\u0c41 \u0c2a\u0c48 \u0c28\u0c4a\u0c15\u0c4d\u0c15\u0c02\u0c21\u0c3f. (\u0c09\u0c26\u0c3e\u0c39\u0c30\u0c23\u0c15\u0c41, \u0c1c\u0c4d\u0c35\u0c30\u0c02\u0c24\u0c4b \u0c2a\u0c3e\u0c1f\u0c41, \u0c26\u0c17\u0c4d\u0c17\u0c41, \u0c1c\u0c32\u0c41\u0c2c\u0c41 \u0c32\u0c3e\u0c02\u0c1f\u0c3f\u0c35\u0c3f)","\u0c2e\u0c40\u0c30\u0c41 \u0c05\u0c28\u0c4d\u0c28\u0c3f \u0c32\u0c15\u0c4d\u0c37\u0c23\u0c3e\u0c32\u0c41 \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c41\u0c28\u0c4d\u0c28 \u0c24\u0c30\u0c41\u0c35\u0c3e\u0c24, \u0c2e\u0c40\u0c15\u0c41 \u0c09\u0c02\u0c21\u0c21\u0c3e\u0c28\u0c3f\u0c15\u0c3f \u0c05\u0c35\u0c15\u0c3e\u0c36\u0c02 \u0c09\u0c28\u0c4d\u0c28 \u0c35\u0c4d\u0c2f\u0c3e\u0c27\u0c41\u0c32\u0c28\u0c41 \u0c1a\u0c42\u0c21\u0c21\u0c02 \u0c15\u0c4b\u0c38\u0c02 '\u0c2a\u0c4d\u0c30\u0c4a\u0c38\u0c40\u0c21\u0c4d \u0c2a\u0c48\u0c28\u0c4d \u0c28\u0c4a\u0c15\u0c4d\u0c15\u0c02\u0c21\u0c3f'","మీరు ఎంచుకున్న లక్షణాల్లో ఏదైనా తొలగించాలంటే ఎడమ పక్కకు, లేదా కుడి పక్కకు స్వైప్ చేయండి"},
            {"","","","","","","",""}, {"","","","","","","",""}};

    /**
     * The letters of each language's alphabet, read as Chars[lang][i]. The rows have different
     * lengths: 26 for English, 44 for Hindi, 52 for Telugu and 8 in each of the last two rows. Any
     * code that builds an index from them must use Chars[lang].length rather than a fixed count.
     * Entries are Strings, not chars, because some Telugu entries, such as the one for a conjunct,
     * span more than one code point. The trailing comma in the last two rows adds no element.
     */
    public static String[][] Chars= {
            {"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"},
            {"अ","आ","इ","ई","उ","ऊ","ऋ","ए","ऐ","ऑ","ओ","औ","क","ख","ग","घ","च","छ","ज","झ","ञ","ट","ठ","ड","ढ","ण","त","थ","द","ध","न","प","फ","ब","भ","म","य","र","ल","व","श","ष","स","ह"},
            {"అ","ఆ","ఇ","ఈ","ఉ","ఊ","ఎ","ఏ","ఐ","ఒ","ఓ","ఔ","ఋ","ౠ","అం","అః","క","ఖ","గ","ఘ","ఙ్","చ","ఛ","జ","ఝ","ఞ్","ట","ఠ","డ","ఢ","ణ","త","థ","ద","ధ","న","ప","ఫ","బ","భ","మ","య","ర","ల","వ","శ","ష","స","హ","ళ","క్ష","ఱ్"},
            {"","","","","","","","",},
            {"","","","","","","","",}};

    /**
     * Button text that confirms a help or demo screen has been read. It is stored in capitals in
     * English.
     */
    public static String[] GotIt={"GOT IT","समझ गया","సరే అర్థమయింది","",""};
    /**
     * Title of the terms screen. AgreeString and DisagreeString hold its two button labels.
     */
    public static String[] TnCtitle={"Terms & Conditions","नियम एवं शर्तें","నిబంధనలు మరియు షరతులు","",""};

    /**
     * The message used when the user goes on without selecting any symptom.
     */
    public static String[] ToastForSymptoms={"You've not selected any symptoms","","మీరు ఏ వ్యాధి లక్షణాలను ఎంచుకోలేదు","",""};
    /**
     * Generic progress text; the ellipsis is part of each string.
     */
    public static String[] LoadingString={"Loading...","लोडिंग...","లోడింగ్...","",""};
    /**
     * Accept label. It pairs with DisagreeString at the same language index.
     */
    public static String[] AgreeString={"I AGREE","सहमत","అంగీకరిస్తున్నాను","",""};
    public static String[] DisagreeString={"I DISAGREE","असहमत","నిరాకరిస్తున్నాను","",""};
    /**
     * Progress text shown while the preliminary diagnosis runs. Each language entry is its own
     * wording rather than a word-for-word match.
     */
    public static String[] ConnectingString={"Running Preliminary Diagnosis...","आप के लिए ला रहा है डॉक्टर सवाल ...","మీ కోసం డాక్టర్ ప్రశ్నలు తెస్తున్నాం...","",""};
    /**
     * The duration question. It asks for a count in weeks, so an answer is taken in weeks.
     */
    public static String[] acuteChronicQuestion={"Since how many weeks do you have these symptoms?","आपको यह लक्षण कितने सप्ताह से है?","ఈ లక్షణాలు మీకు ఎన్ని వారాల నుండి ఉన్నాయి?","",""};

    //conditions descriptions
    public static String[][] conditionTabTitles={{"A-Z List","Prevalent Conditions"},{"A-Z List","अ - ह लिस्ट","प्रचलित"},{"A-Z List","అ - హ లిస్ట్","తరచూ వచ్చేవి"},{"","",""},{"","",""}};
    /**
     * Three filter choices per language, read as conditionsRadioButtonTitles[lang][option]: 0 less
     * critical, 1 critical, 2 all prevalent. Leading spaces inside the strings are shown as they
     * are stored. Rows 0 to 2 keep this option order.
     */
    public static String[][] conditionsRadioButtonTitles={{" Less Critical"," Critical"," All Prevalent"},{" कम संकटपूर्ण"," संकटपूर्ण","सभी प्रचारित"},{" ప్రమాదం కానివి"," ప్రమాదకరమైనవి"," అన్ని"},{"","",""},{"","",""}};
    /**
     * Section headings for a condition's description, read as
     * conditionDescriptionTitles[lang][section]. Rows 0 to 2 hold seven headings in this order:
     * overview, causes, complications, prevalence, symptoms, primary care, preventive care. Rows 3
     * and 4 hold three, so section indexes 3 to 6 exist only in rows 0 to 2.
     */
    public static String[][] conditionDescriptionTitles={{"Overview","Causes","Complications","Prevalence","Symptoms","Primary Care","Preventive Care"},{"संक्षिप्त","कारण","व्यधि उलझाव","व्यधि प्रसार","व्यधि लक्षण","प्राथमिक देखभाल","निवारक देखभाल"},{"క్లుప్తంగా","కారణాలు","వ్యాధి పరిణామం","వ్యాధి వ్యాప్తి","వ్యాధి లక్షణాలు","ప్రాధమిక రక్షణ","నివారణ జాగ్రత్తలు"},{"","",""},{"","",""}};

//health library
    public static String[][] procedureTabTitles={{"A-Z List","Common Procedures"},{"A-Z List","अ - ह लिस्ट","सामान्य चिकित्सा"},{"A-Z List","అ - హ లిస్ట్","సాధారణమైనవి"},{"","",""},{"","",""}};

    /**
     * Tab titles for the diagnostic-test list, laid out like conditionTabTitles and
     * procedureTabTitles above. The English row holds two titles. The Hindi and Telugu rows hold
     * three, with the plain "A-Z List" text first. The title at a given index therefore depends on
     * the row, and callers must check the row's length before reading index 2.
     */
    public static String[][] diagnosticTestTabTitles={{"A-Z List","Common Tests"},{"A-Z List","अ - ह लिस्ट","सामान्य परीक्षण"},{"A-Z List","అ - హ లిస్ట్","సాధారణమైనవి"},{"","",""},{"","",""}};

    /**
     * Read as ProfileItems[lang][row][col]. Each language has sixteen rows of five columns. Column
     * 0 is the row's label. Column 1 is "Title" for a section heading (rows 0 and 10), "-" for a
     * row with one value, or otherwise the first sub-field label, with more sub-fields in columns
     * 2 to 4 and null after the last one. For example, row 12 has the blood-pressure label and
     * then Systolic, Diastolic and Pulse, with null in column 4. Row 14, the lipid row, is the
     * only one that uses all four sub-field columns.
     */
    public static String[][][] ProfileItems={
            {
                    {"Personal Information","Title",null,null,null},{"Name","-",null,null,null},{"Gender","-",null,null,null},
                    {"Date Of Birth","-",null,null,null},{"Age","-",null,null,null},{"Email ID","-",null,null,null},
                    {"Mobile No.","-",null,null,null},{"Blood Group","-",null,null,null},{"Height","-",null,null,null},
                    {"Weight","-",null,null,null},{"Vital Signs","Title",null,null,null},{"Heart Rate","-",null,null,null},
                    {"Blood Pressure (BP)","Systolic","Diastolic","Pulse",null},{"Blood Glucose Levels","Before Meal","Before Bed","After meal",null},
                    {"Lipid Profile","Cholestrol","Triglycerides","HDL","LDL"},{"HbA1c","-",null,null,null}
            },
            {
                    {"व्यक्तिगत जानकारी","Title",null,null,null},{"नाम","-",null,null,null},{"लिंग","-",null,null,null},
                    {"जन्मतिथि","-",null,null,null},{"उम्र","-",null,null,null},{"ईमेल आईडी","-",null,null,null},
                    {"मोबाइल नंबर","-",null,null,null},{"रक्त वर्ग","-",null,null,null},{"ऊंचाई","-",null,null,null},
                    {"वजन","-",null,null,null},{"जीवन के संकेत","Title",null,null,null},{"हृदय गति","-",null,null,null},
                    {"रक्त चाप (BP)","सिस्टोलिक","डायस्टोलिक","नाड़ी",null},{"रक्त ग्लूकोज के स्तर","भोजन से पहले","सोने से पहले","भोजन के बाद",null},
                    {"लिपिड प्रोफाइल","कोलेस्ट्रॉल","ट्राइग्लिसराइड्स","एच.डी.एल","एल.डी.एल"},{"एच बी ए 1 सी","-",null,null,null}
            },
            {
                    {"వ్యక్తిగత సమాచారం","Title",null,null,null},{"పేరు","-",null,null,null},{"లింగం","-",null,null,null},
                    {"పుట్టిన తేది","-",null,null,null},{"వయసు","-",null,null,null},{"ఇమెయిల్ ID","-",null,null,null},
                    {"\u0c2e\u0c4a\u0c2c\u0c46\u0c56\u0c32\u0c4d \u0c28\u0c02\u0c2c\u0c30\u0c4d","-",null,null,null},{"బ్లడ్ గ్రూపు","-",null,null,null},{"ఎత్తు","-",null,null,null},
                    {"బరువు","-",null,null,null},{"కీలక ఆరోగ్య చిహ్నాలు","Title",null,null,null},{"హృదయ స్పందన","-",null,null,null},
                    {"రక్తపీడనము (BP)","సిస్టోలిక్","డయస్టోలిక్","నాడి",null},{"బ్లడ్ గ్లూకోజ్ స్థాయి","భోజనం ముందు","పడుకునే ముందు","భోజనం తరువాత",null},
                    {"\u0c32\u0c3f\u0c2a\u0c3f\u0c21\u0c4d \u0c2a\u0c4d\u0c30\u0c4a\u0c2b\u0c46\u0c56\u0c32\u0c4d","కొలెస్ట్రాల్","\u0c1f\u0c4d\u0c30\u0c46\u0c56\u0c17\u0c4d\u0c32\u0c3f\u0c1c\u0c30\u0c46\u0c56\u0c21\u0c4d\u0c38\u0c4d","హెచ్.డి.ఎల్","ఎల్.డి.ఎల్"},{"హెచ్.బి.ఎ.1.సి","-",null,null,null}
            },
            {
                    {"\u0cb5\u0caf\u0c95\u0ccd\u0ca4\u0cbf\u0c95 \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf\u0bcd","Title",null,null,null},{"Name","-",null,null,null},{"Gender","-",null,null,null},
                    {"Date Of Birth","-",null,null,null},{"Age","-",null,null,null},{"Email ID","-",null,null,null},
                    {"Mobile No.","-",null,null,null},{"Blood Group","-",null,null,null},{"Height","-",null,null,null},
                    {"Weight","-",null,null,null},{"Vital Medical Conditions","Title",null,null,null},{"Heart Rate","-",null,null,null},
                    {"Blood Pressure (BP)","Systolic","Diastolic","Pulse",null},{"Blood Glucose Levels","Before Meal","Before Bed","After meal",null},
                    {"Lipid Profile","Cholestrol","Triglycerides","HDL","LDL"},{"HbA1c","-",null,null,null}
            },
            {
                    {"தனிப்பட்ட தகவல்","Title",null,null,null},{"Name","-",null,null,null},{"Gender","-",null,null,null},
                    {"Date Of Birth","-",null,null,null},{"Age","-",null,null,null},{"Email ID","-",null,null,null},
                    {"Mobile No.","-",null,null,null},{"Blood Group","-",null,null,null},{"Height","-",null,null,null},
                    {"Weight","-",null,null,null},{"Vital Medical Conditions","Title",null,null,null},{"Heart Rate","-",null,null,null},
                    {"Blood Pressure (BP)","Systolic","Diastolic","Pulse",null},{"Blood Glucose Levels","Before Meal","Before Bed","After meal",null},
                    {"Lipid Profile","Cholestrol","Triglycerides","HDL","LDL"},{"HbA1c","-",null,null,null}
            }
            ,
    };
    /**
     * One key per value field, laid out row for row and column for column like ProfileItems. A
     * single-value row keeps its key in column 0; for example, row 1 is "name" and row 8 is
     * "height_cms". A multi-value row has "" in column 0 and its keys in the sub-field columns;
     * for example, row 12 gives bp_systolic, bp_diastolic and bp_pulse. A heading row has "" in
     * column 0 and the marker "Title" in column 1, so it has no key. A reader must check column 1
     * before treating any cell as a key, and must stop at null.
     */
    public static String[][] ProfileSharedPrefNames={
            {"","Title",null,null,null},{"name","-",null,null,null},{"gender","-",null,null,null},
            {"date_of_birth","-",null,null,null},{"age","-",null,null,null},{"email","-",null,null,null},
            {"mobile","-",null,null,null},{"blood_group","-",null,null,null},{"height_cms","-",null,null,null},
            {"weight_kgs","-",null,null,null},{"","Title",null,null,null},{"heart_rate","-",null,null,null},
            {"","bp_systolic","bp_diastolic","bp_pulse",null},{"","gluc_before_meal","gluc_before_bed","gluc_after_meal",null},
            {"","lipid_cholestrol","lipid_triglycerides","lipid_hdl","lipid_ldl"},{"hba1c","-",null,null,null}
    };

    /**
     * The expected kind of input for each value field, in the same layout as
     * ProfileSharedPrefNames. The entries are names of input types such as textPersonName, date,
     * number, numberDecimal and phone. For example, row 12 gives "number" for each blood-pressure
     * field, and row 14 gives numberDecimal for all four lipid fields. A new profile field needs a
     * row added at the same index in all four Profile tables, or the indexes drift apart.
     */
    public static String[][] ProfileInputDataTypes={
            {"","Title",null,null,null},{"textPersonName","-",null,null,null},{"text","-",null,null,null},
            {"date","-",null,null,null},{"number","-",null,null,null},{"textEmailAddress","-",null,null,null},
            {"phone","-",null,null,null},{"text","-",null,null,null},
            {"numberDecimal","-",null,null,null},{"numberDecimal","-",null,null,null},{"","Title",null,null,null},
            {"number","-",null,null,null},{"","number","number","number",null},
            {"","numberDecimal","numberDecimal","numberDecimal",null},{"","numberDecimal","numberDecimal","numberDecimal","numberDecimal"},
            {"numberDecimal","-",null,null,null}
    };

    /**
     * The unit text for each value field, in the same layout; "" means the field has no unit. For
     * example, row 9 (weight) is "kg", row 11 (heart rate) is "bpm", each blood-pressure column in
     * row 12 is "mm Hg", and row 15 is "%". The height entry "ft|in" holds two unit labels joined
     * by a vertical bar inside one string.
     */
    public static String[][] ProfileSharedPrefDataMetrics={
            {"","Title",null,null,null},{"","-",null,null,null},{"","-",null,null,null},
            {"","-",null,null,null},{"yrs","-",null,null,null},{"","-",null,null,null},
            {"","-",null,null,null},{"","-",null,null,null},
            {"ft|in","-",null,null,null},{"kg","-",null,null,null},{"","Title",null,null,null},
            {"bpm","-",null,null,null},{"","mm Hg","mm Hg","mm Hg",null},
            {"","mg/dL","mg/dL","mg/dL",null},{"","mg/dL","mg/dL","mg/dL","mg/dL"},
            {"%","-",null,null,null}
    };

    /**
     * Caption for the date on which a profile value was measured, one entry per language.
     */
    public static String[] MeasuredDateTitle={"Measured Date","मापन की तारीख","కొలిచిన తేది","",""};
    /**
     * Disclaimer text, one entry per language. Each entry is a single paragraph, so a screen shows
     * it without joining parts. The Telugu entry is written largely as Unicode escapes.
     */
    public static String[] disclaimerText={"Thanks for downloading healthapp.example; Our aim is to provide healthcare guidance and knowledge to help you make better decisions on your health. However in NO way this should be considered as a substitute for a doctor","healthapp.example डाउनलोड करने के लिए धन्यवाद; हमारा उद्देश्य सिर्फ आपको अपने स्वास्थ्य पर बेहतर निर्णय लेने में मदद करने के लिए है।यह एक डॉक्टर के स्थानापन्न के रूप में नहीं माना जाना चाहिए!","healthapp.example \u0c28\u0c41 \u0c21\u0c4c\u0c28\u0c4d \u0c32\u0c4b\u0c21\u0c4d \u0c1a\u0c47\u0c38\u0c41\u0c15\u0c41\u0c28\u0c4d\u0c28\u0c02\u0c26\u0c41\u0c15\u0c41 \u0c27\u0c28\u0c4d\u0c2f\u0c35\u0c3e\u0c26\u0c3e\u0c32\u0c41; \u0c2e\u0c3e \u0c32\u0c15\u0c4d\u0c37\u0c4d\u0c2f\u0c02 \u0c2e\u0c40\u0c30\u0c41 \u0c38\u0c30\u0c48\u0c28 \u0c06\u0c30\u0c4b\u0c17\u0c4d\u0c2f \u0c28\u0c3f\u0c30\u0c4d\u0c23\u0c2f\u0c3e\u0c32\u0c41 \u0c24\u0c40\u0c38\u0c41\u0c15\u0c4b\u0c35\u0c21\u0c02\u0c32\u0c4b \u0c2e\u0c3e\u0c30\u0c4d\u0c17\u0c26\u0c30\u0c4d\u0c36\u0c15\u0c02\u0c17\u0c3e \u0c09\u0c02\u0c21\u0c3f, \u0c38\u0c30\u0c48\u0c28 \u0c35\u0c48\u0c26\u0c4d\u0c2f \u0c38\u0c47\u0c35\u0c32\u0c41 \u0c05\u0c02\u0c26\u0c41\u0c15\u0c4b\u0c35\u0c21\u0c02\u0c32\u0c4b \u0c24\u0c4b\u0c21\u0c4d\u0c2a\u0c21\u0c02 \u0c2e\u0c3e\u0c24\u0c4d\u0c30\u0c2e\u0c47. \u0c05\u0c2f\u0c3f\u0c24\u0c47 \u0c0f \u0c35\u0c3f\u0c27\u0c02\u0c17\u0c3e\u0c28\u0c41 \u0c08 \u0c06\u0c2a\u0c4d \u0c28\u0c41 \u0c12\u0c15 \u0c35\u0c46\u0c56\u0c26\u0c4d\u0c2f\u0c41\u0c21\u0c3f\u0c15\u0c3f \u0c2a\u0c4d\u0c30\u0c24\u0c4d\u0c2f\u0c3e\u0c2e\u0c4d\u0c28\u0c3e\u0c2f\u0c02\u0c17\u0c3e \u0c2a\u0c30\u0c3f\u0c17\u0c23\u0c3f\u0c02\u0c1a\u0c30\u0c3e\u0c26\u0c41.","",""};
    /**
     * Prompt shown after the first back press on the home screen. The wording asks for a second
     * press to leave the app.
     */
    public static String[] homePageBackAgain={"Please click BACK again to exit","बाहर निकलने के लिए फिर से वापस क्लिक करें","బయటకు వెళ్లడానికి మళ్లీ క్లిక్ చేయండి","",""};
    /**
     * Title that goes with disclaimerText at the same language index.
     */
    public static String[] disclaimerTitle={"Disclaimer","पूर्ण अस्वीकरण","నిబంధన","",""};

    /**
     * Hint for the mobile-number input. MobileNumberInputError holds the matching rejection
     * message.
     */
    public static String[] MobileNumberHint={"Enter Mobile Number","मोबाइल नंबर दर्ज करें","\u0c2e\u0c4a\u0c2c\u0c46\u0c56\u0c32\u0c4d \u0c28\u0c46\u0c02\u0c2c\u0c30\u0c4d \u0c28\u0c41 \u0c2a\u0c4a\u0c02\u0c26\u0c41\u0c2a\u0c30\u0c1a\u0c02\u0c21\u0c3f\u0c3f","",""};

    /**
     * The rows have different layouts. Row 0 holds six tooth-area names, ordered upper right,
     * upper front, upper left, lower right, lower front, lower left. Rows 1 and 2 hold three
     * list-tab titles instead. A section index from 0 to 5 is valid only in row 0.
     */
    public static String[][] TeethSectionText={
            {"Upper Right Teeth","Upper Front Teeth","Upper Left Teeth","Lower Right Teeth","Lower Front Teeth","Lower Left Teeth"},
            {"A-Z List","अ - ह लिस्ट","सामान्य परीक्षण"},
            {"A-Z List","అ - హ లిస్ట్","సాధారణమైనవి"},{"","",""},{"","",""}};



    /**
     * The message shown when a mobile number is rejected. The English text asks for the number
     * without a leading 0 or country prefix.
     */
    public static String[] MobileNumberInputError={"Please input valid mobile number (without 0 or +91)","10 अंकों सही मोबाइल नंबर दर्ज करें (0, +91 शामिल न करें)","10 \u0c05\u0c02\u0c15\u0c46\u0c32 \u0c15\u0c30\u0c46\u0c15\u0c4d\u0c1f\u0c4d \u0c2e\u0c4a\u0c2c\u0c46\u0c56\u0c32\u0c4d \u0c28\u0c46\u0c02\u0c2c\u0c30\u0c41 \u0c2a\u0c4a\u0c02\u0c26\u0c41\u0c2a\u0c30\u0c1a\u0c02\u0c21\u0c3f (0, +91 \u0c32\u0c41 \u0c15\u0c32\u0c2a\u0c35\u0c26\u0c4d\u0c26\u0c41)","",""};
    /**
     * The limit of five attempts is written into the text of each language. It does not follow any
     * numeric constant, so changing the count means editing every entry.
     */
    public static String[] MobileNumberInputAttemptsError={"You've exceeded 5 OTP Attempts; Please reach out to us at support@healthapp.example to unlock your account","आप 5 OTP प्रयास पार कर लिया है; अपने खाते को अनलॉक करने के लिए support@healthapp.example को मेल करें","\u0c2e\u0c40\u0c30\u0c41 5 OTP \u0c2a\u0c4d\u0c30\u0c2f\u0c24\u0c4d\u0c28\u0c3e\u0c32\u0c41 \u0c2e\u0c3f\u0c02\u0c1a\u0c3f\u0c2a\u0c4b\u0c2f\u0c3e\u0c30\u0c41; \u0c2e\u0c40 \u0c16\u0c3e\u0c24\u0c3e\u0c28\u0c41 \u0c05\u0c28\u0c4d\u0c32\u0c3e\u0c15\u0c4d \u0c1a\u0c47\u0c2f\u0c21\u0c3e\u0c28\u0c3f\u0c15\u0c3f support@healthapp.example \u0c15\u0c41 \u0c26\u0c2f\u0c1a\u0c47\u0c38\u0c3f \u0c07-\u0c2e\u0c46\u0c07\u0c32\u0c4d \u0c2a\u0c02\u0c2a\u0c02\u0c21\u0c3f.","",""};
    /**
     * The message shown when the entered name is judged too short.
     */
    public static String[] NameTooShortInputError={"Please enter your Complete Name","अपना पूरा नाम दर्ज करें","మీ పూర్తి పేరు ఎంటర్ చెయ్యండి","",""};
    /**
     * A note shown after profile entry, pointing to where the profile can be changed later.
     * ProfileEditInstruction describes the edit gesture itself.
     */
    public static String[] EditProfileLater={"You can edit this profile information anytime later using the below option","आप नीचे दिए गए विकल्प का उपयोग कर , प्रोफाइल जानकारी कभी भी संपादित कर सकते हैं |","\u0c08 \u0c2a\u0c4d\u0c30\u0c4a\u0c2b\u0c46\u0c56\u0c32\u0c4d \u0c38\u0c2e\u0c3e\u0c1a\u0c3e\u0c30\u0c3e\u0c28\u0c4d\u0c28\u0c3f \u0c15\u0c4d\u0c30\u0c3f\u0c02\u0c26 \u0c1a\u0c42\u0c2a\u0c3f\u0c02\u0c1a\u0c3f\u0c28 'My Profile' \u0c06\u0c2a\u0c4d\u0c37\u0c28\u0c4d \u0c28\u0c41 \u0c09\u0c2a\u0c2f\u0c4b\u0c17\u0c3f\u0c02\u0c1a\u0c3f \u0c0e\u0c2a\u0c4d\u0c2a\u0c41\u0c21\u0c46\u0c56\u0c28\u0c3e \u0c38\u0c35\u0c30\u0c3f\u0c02\u0c1a\u0c35\u0c1a\u0c4d\u0c1a\u0c41","",""};
    /**
     * Heading of the screen that lists the symptoms picked so far. SelectedSymptomsHelp holds that
     * screen's tips.
     */
    public static String[] SelectedSymptomsTitle={"Selected Symptoms","चुने गए लक्षण","ఎంచుకున్న లక్షణాలు","",""};
    public static String[] ListOfSymptomsTitle={"Symptoms List","लक्षण की सूची","లక్షణాల పట్టిక","",""};
    /**
     * Heading for the body-parts list. It is a separate field from ListLabel, whose Hindi wording
     * differs.
     */
    public static String[] BodyPartsListTitle={"Body Parts List","शरीर के अंगों की सूची","శరీర భాగాల పట్టిక","",""};
    /**
     * Heading for the list of possible conditions produced from the selected symptoms.
     */
    public static String[] PotentialConditionsTitle={"Potential Medical Problems","संभावित स्वास्थ्य समस्याएं","సంభావ్య ఆరోగ్య సమస్యలు","",""};




    /**
     * The error shown when neither gender choice has been made.
     */
    public static String[] GenderNotSelectedError={"Please select your Gender","कृपया अपना लिंग चुनें","దయచేసి మీ లింగం ఎంచుకోండి","",""};
    /**
     * The error shown when both the date of birth and the age are left empty. Giving either one is
     * enough.
     */
    public static String[] DOBorAgeNullError={"Please enter your Date of Birth or Age","अपने जन्मतिथि या उम्र दर्ज करें","పుట్టినతేది లేదా వయస్సు ఎంటర్ చేయండి","",""};
    /**
     * The error shown when a date of birth or age is given but rejected. It is separate from
     * DOBorAgeNullError, which covers the case where both are empty.
     */
    public static String[] DOBorAgeIncorrectError={"Please enter correct Date of Birth or Age","अपनी सही जन्म तिथि या उम्र दर्ज करें","మీ సరైన పుట్టినతేది లేదా వయస్సు ఎంటర్ చేయండి","",""};

    /**
     * The error shown when the email entry is rejected.
     */
    public static String[] EmailIncorrectError={"Please enter correct email ID","अपनी सही ईमेल आईडी दर्ज करें","మీ సరైన ఇమెయిల్ ఐడి ఎంటర్ చేయండి","",""};

    /**
     * Tip text saying that tapping the icon or logo on any screen returns to the main screen.
     */
    public static String[] IconLogoClick={"From any screen in the app, click on this icon/logo to come back to this main screen","अप्प्लिकेशन में किसी भी स्क्रीन से, इस होम स्क्रीन वापस आने के लिए इस आइकन / लोगो पर क्लिक करें","ఈ అప్లికేషన్ లో ఏ స్క్రీన్ నుండి అయినా సరే, ఈ హోం స్క్రీన్ కు తిరిగి రావడానికి, ఈ చిహ్నం / లోగో మీద క్లిక్ చేయండి","",""};
    /**
     * Tells the user that a long press on a profile detail starts editing it.
     */
    public static String[] ProfileEditInstruction={"Long Press on any detail for changing it","किसी भी अंश को बदलने के लिए, उस पर लंबे समय प्रेस करें","ఏదైనా వివరం మార్చాలంటే, దాని మీద ఎక్కువ సేపు నొక్కండి","",""};
    /**
     * Walk-through text read as DemoScreenTextMessages[lang][step]. Rows 0 to 2 hold nine steps in
     * the same order: starting a checkup, choosing symptoms on the atlas, adding more symptoms,
     * proceeding to the duration question, follow-up questions, the resulting conditions, the
     * advice bar, primary care with "Know More", and why knowing the condition helps. Rows 3 and 4
     * hold five entries, three of them null, so callers must bound steps by the row's length and
     * must not assume a step string is non-null.
     */
    public static String[][] DemoScreenTextMessages={
            {"If you / your close ones are not feeling well, click on the 'Health Checkup' option to know what could potentially be the reason for it",
                    "To let you choose your symptoms, we're presenting Atlas to you. Click anywhere on the body to select your symptom relevant to the selected body part",
                    "Generally people have multiple signs of health condition (like cough/cold with fever). You can click on Add Symptom or press back to add all these symptoms",
                    "Once you're done with adding all your symptoms, click on Proceed. This is very similar to the situation, where your doctor asks you from how many days you're having these symptoms, we too enquire you on these",
                    "After these, doctor probes you more questions as his super-computer (his brain) tries to understand what could be your problem; our app tries doing the same",
                    "Based on your responses, our app figures out potential medical conditions you have and also give your chances of having that condition",
                    "If there's a chance of even one serious disease, we suggest in the above bar to you to consult a doctor. Afterall 50% of our medical expenses are because our problem is not diagnosed early",
                    "Also, before consulting your doctor, why don't you just take some primary care so that, these symptoms/signs won't become severe; If you want to understand more on why a certain disease/condition happens to us, you can click on 'Know More'",
                    "Knowing what does a medical condition mean, how does it occur, all symptoms of it, will definitely help you be better prepared when you meet a doctor and get the right treatment"},
            {"आप / अपने करीबी लोग यदि अस्वस्थ / ठीक ना महसूस  कर रहे हैं, तो यह पता करने के लए , कि संभवतः यह कारण हो सकता है 'स्वास्थ्य जांच' विकल्प पर क्लिक करें | ",
                    "आप अपने लक्षणों का चुनाव कर सकें , एस के लिए हम “एटलस” पेश कर रहे हैं |   शरीर पर कहीं  भी क्लिक करें, ताकि उस शरीर के अंग् के प्रासंगिक लक्षण का चुनाव कर सकें |",
                    "आम तौर पर विभिन्न लक्षण जैसे -- खांसी / बहती नाक  के साथ बुखार आदि , स्वास्थ्य की स्थिति  के कई लक्षण हो सकते है | आप  और लक्षण जोड़ें   या  '' पीछे'' जाने के चिह्न पर क्लिक कर सकते  है , और लक्षण जोड़ने के लिए |",
                    "\u091c\u092c \u0906\u092a \u0905\u092a\u0928\u0947 \u0938\u092d\u0940 \u0932\u0915\u094d\u0937\u0923\u094b\u0902 \u0915\u093e \u091a\u0941\u0928\u093e\u0935 \u0915\u0930 \u0932\u0947\u0924\u0947 \u0939\u0948, \u0906\u0917\u0947 \u092c\u0922\u093c\u0947\u0902  \u092a\u0930 \u0915\u094d\u0932\u093f\u0915 \u0915\u0930\u0947\u0902\u0964 \u092f\u0939 \u0938\u094d\u0924\u093f\u0924\u093f , \u0906\u092a \u0905\u092a\u0928\u0947 \u0921\u0949\u0915\u094d\u091f\u0930  \u0915\u094b \u0905\u092a\u0928\u0940 \u0905\u0938\u0941\u0935\u093f\u0927\u093e / \u092d\u093e\u0935\u0928\u093e \u092c\u0924\u093e\u0928\u0947 \u0915\u0947 \u0938\u092e\u093e\u0928 \u0939\u0948 | \u0914\u0930 \u091c\u0948\u0938\u0947 \u090f\u0915 \u0921\u0949\u0915\u094d\u091f\u0930 \u0906\u092a\u0915\u0947 \u0932\u0915\u094d\u0937\u0923\u094b\u0902 \u0915\u0940 \u091c\u093e\u0901\u091a \u0915\u0947 \u0932\u090f \u092a\u094d\u0930\u0936\u094d\u0928 \u092a\u0942\u091b\u0924\u0947\u0902 \u0939\u0948, \u0909\u0938\u0940 \u092a\u094d\u0930\u0915\u093e\u0930 \u092f\u0939\u093e\u0901  \u092d\u0940 \u091c\u093e\u0901\u091a \u0915\u0940 \u091c\u093e\u0924\u0940 \u0939\u0948 |",
                    "\u091c\u093e\u0901\u091a \u0915\u0947 \u092c\u093e\u0926 , \u0921\u0949\u0915\u094d\u091f\u0930  \u0905\u092a\u0928\u0947 \u0938\u0941\u092a\u0930 \u0915\u0902\u092a\u094d\u092f\u0942\u091f\u0930 (\u0905\u092a\u0928\u0947 \u0926\u093f\u092e\u093e\u0917\u093c) \u0915\u0947 \u0930\u0942\u092a \u092e\u0947\u0902 \u0938\u092d\u0940 \u091c\u0935\u093e\u092c\u094b\u0902 \u0915\u094b \u0938\u092e\u091d \u0915\u0947 , \u0906\u092a\u0915\u0940 \u0938\u092e\u0938\u094d\u092f\u093e \u0915\u094d\u092f\u093e \u0939\u094b \u0938\u0915\u0924\u0940 \u0939\u0948 \u091c\u0928\u094d\u0928\u0928\u0947 \u0915\u0940 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930\u0924\u0947\u0902 \u0939\u0948;  \u092f\u0939 \u0905\u092a\u094d\u092a \u092d\u0940 \u0935\u0948\u0938\u0947 \u0939\u0940 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930\u0924\u093e \u0939\u0948  |",
                    "आपकी प्रतिक्रियाओं के आधार पर, यह आप की  संभावित चिकित्सा की स्थिति / रोग बताता है  और साथ में आपको वह स्वास्थ्या स्थिति होने की कितनी संभावना है यह भी बताता है |",
                    "एन सभी के आधार पर यह अप आपको किस डॉक्टर  से परामर्श करना है , और कब , यह उपर दी गई  पट्टी  में बताता है | वैसे  50 % तक चिकित्सा व्यया हमारी स्वास्थ्य समस्याओं का जल्द निदान  ना होने के कारण होता है |",
                    "\u0907\u0938\u0915\u0947 \u0905\u0932\u093e\u0935\u093e, \u0905\u092a\u0928\u0947 \u091a\u093f\u0915\u093f\u0924\u094d\u0938\u0915 \u0938\u0947 \u092a\u0930\u093e\u092e\u0930\u094d\u0936 \u0938\u0947 \u092a\u0939\u0932\u0947,  \u0915\u094d\u092f\u0942\u0901 \u0928\u093e \u0906\u092a \u0915\u0941\u091b \u092a\u094d\u0930\u093e\u0925\u092e\u093f\u0915 \u0926\u0947\u0916\u092d\u093e\u0932  \u0932\u0947\u0902 ,  \u091c\u093f\u0928 \u0938\u0947 \u092f\u0939  \u0932\u0915\u094d\u0937\u0923  \u0917\u0902\u092d\u0940\u0930 \u0939\u094b\u0928\u0947 \u0938\u0947  \u092c\u091a\u0947\u0902\u0917\u0947 | \u0914\u0930 \u0905\u0917\u0930 \u0906\u092a \u092f\u0939  \u091c\u093e\u0928\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948 \u0915\u0947 \u0928\u093f\u0936\u094d\u091a\u093f\u0924 \u0930\u094b\u0917 / \u0938\u094d\u0925\u093f\u0924\u093f \u0915\u0948\u0938\u0947 \u0935\u093f\u0915\u0938\u093f\u0924 \u0939\u094b\u0924\u0940 \u0939\u0948 \u0906\u0926\u093f \u0924\u094b \u0906\u092a '\u0905\u0927\u093f\u0915 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 ' \u092a\u0930 \u0915\u094d\u0932\u093f\u0915 \u0915\u0930 \u0938\u0915\u0924\u0947 \u0939\u0948\u0902|",
                    "यह जानने से , कि एक चिकित्सा स्थिति का क्या मतलब है, यह कैसे होती है,  लक्षण, आदि से निश्चित रूप से मदद मिल सकती है की आप जानकार हो कर डॉक्टर से  मिलें और सही उपचार लें |"},
            {"\u0c2e\u0c40\u0c15\u0c41 \u0c32\u0c47\u0c26\u0c3e \u0c2e\u0c40\u0c15\u0c41 \u0c15\u0c3e\u0c35\u0c32\u0c38\u0c3f\u0c28 \u0c35\u0c3e\u0c30\u0c3f\u0c15\u0c3f \u0c35\u0c02\u0c1f\u0c4d\u0c32\u0c4a \u0c2c\u0c3e\u0c17 \u0c32\u0c47\u0c15\u0c2a\u0c4b\u0c24\u0c47, \u0c26\u0c3e\u0c28\u0c3f\u0c15\u0c3f \u0c2e\u0c42\u0c32 \u0c15\u0c3e\u0c30\u0c23\u0c02 \u0c24\u0c46\u0c32\u0c41\u0c38\u0c41\u0c15\u0c4a\u0c28\u0c41\u0c1f\u0c15\u0c41, '\u0c35\u0c4d\u0c2f\u0c3e\u0c27\u0c3f \u0c35\u0c3f\u0c36\u0c4d\u0c32\u0c47\u0c37\u0c23' \u0c2e\u0c40\u0c26 \u0c15\u0c4d\u0c32\u0c3f\u0c15\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f",
                    "\u0c08 \u0c36\u0c30\u0c40\u0c30\u0c02 \u0c2c\u0c4a\u0c2e\u0c4d\u0c2e \u0c32\u0c4b\u0c28\u0c3f \u0c0f\u0c26\u0c2f\u0c3f\u0c28 \u0c05\u0c02\u0c17\u0c02 \u0c2e\u0c40\u0c26 \u0c15\u0c4d\u0c32\u0c3f\u0c15\u0c4d \u0c1a\u0c47\u0c38\u0c4d\u0c24\u0c47, \u0c06 \u0c2d\u0c3e\u0c17\u0c3e\u0c28\u0c3f\u0c15\u0c3f \u0c38\u0c02\u0c2c\u0c02\u0c27\u0c3f\u0c02\u0c1a\u0c3f\u0c28 \u0c35\u0c4d\u0c2f\u0c3e\u0c27\u0c3f \u0c32\u0c15\u0c4d\u0c37\u0c23\u0c3e\u0c32\u0c28\u0c41 \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c35\u0c1a\u0c4d\u0c1a\u0c41. \u0c1c\u0c4d\u0c35\u0c30\u0c02, \u0c15\u0c40\u0c33\u0c4d\u0c33 \u0c28\u0c4a\u0c2a\u0c4d\u0c2a\u0c41\u0c32\u0c41 \u0c32\u0c3e\u0c02\u0c1f\u0c3f \u0c35\u0c3e\u0c1f\u0c3f\u0c28\u0c3f \u0c38\u0c3e\u0c27\u0c3e\u0c30\u0c23 \u0c35\u0c4d\u0c2f\u0c3e\u0c27\u0c3f \u0c32\u0c15\u0c4d\u0c37\u0c23\u0c3e\u0c32 \u0c2c\u0c1f\u0c28\u0c4d \u0c2a\u0c48 \u0c15\u0c4d\u0c32\u0c3f\u0c15\u0c4d \u0c1a\u0c47\u0c38\u0c3f \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c35\u0c1a\u0c4d\u0c1a\u0c41",
                    "\u0c38\u0c3e\u0c27\u0c3e\u0c30\u0c23\u0c02\u0c17\u0c3e \u0c12\u0c15\u0c1f\u0c3f \u0c15\u0c02\u0c1f\u0c47 \u0c0e\u0c15\u0c4d\u0c15\u0c41\u0c35 \u0c35\u0c4d\u0c2f\u0c3e\u0c27\u0c3f \u0c32\u0c15\u0c4d\u0c37\u0c23\u0c3e\u0c32\u0c41 (\u0c1c\u0c4d\u0c35\u0c30\u0c02\u0c24\u0c4b \u0c2a\u0c3e\u0c1f\u0c41, \u0c1c\u0c32\u0c41\u0c2c\u0c41, \u0c26\u0c17\u0c4d\u0c17\u0c41 \u0c32\u0c3e\u0c17\u0c3e) \u0c2e\u0c28\u0c28\u0c41 \u0c07\u0c2c\u0c4d\u0c2c\u0c02\u0c26\u0c3f \u0c2a\u0c46\u0c21\u0c24\u0c3e\u0c2f\u0c3f. '+' \u0c32\u0c47\u0c26\u0c3e \u0c2c\u0c3e\u0c15\u0c4d \u0c2a\u0c4d\u0c30\u0c46\u0c38\u0c4d \u0c1a\u0c47\u0c38\u0c3f \u0c35\u0c40\u0c1f\u0c28\u0c4d\u0c28\u0c3f\u0c1f\u0c3f\u0c28\u0c3f \u0c1c\u0c4b\u0c21\u0c3f\u0c02\u0c1a\u0c02\u0c21\u0c3f",
                    "\u0c05\u0c28\u0c4d\u0c28\u0c3f \u0c32\u0c15\u0c4d\u0c37\u0c23\u0c3e\u0c32\u0c41 \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c41\u0c28\u0c4d\u0c28 \u0c24\u0c30\u0c41\u0c35\u0c3e\u0c24, '\u0c2a\u0c4d\u0c30\u0c4a\u0c38\u0c40\u0c21\u0c4d' \u0c2a\u0c48 \u0c15\u0c4d\u0c32\u0c3f\u0c15\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f. \u0c21\u0c3e\u0c15\u0c4d\u0c1f\u0c30\u0c4d \u0c32\u0c3e\u0c17 \u0c2e\u0c3e \u0c06\u0c2a\u0c4d \u0c15\u0c42\u0c21\u0c3e, \u0c35\u0c4d\u0c2f\u0c3e\u0c27\u0c3f \u0c32\u0c15\u0c4d\u0c37\u0c23\u0c3e\u0c32\u0c41 \u0c0e\u0c28\u0c4d\u0c28\u0c3f \u0c30\u0c4b\u0c1c\u0c41\u0c32 \u0c28\u0c41\u0c02\u0c21\u0c3f \u0c09\u0c28\u0c4d\u0c28\u0c3e\u0c2f\u0c4b \u0c05\u0c21\u0c41\u0c17\u0c41\u0c24\u0c41\u0c02\u0c26\u0c3f",
                    "\u0c21\u0c3e\u0c15\u0c4d\u0c1f\u0c30\u0c4d \u0c0e\u0c32\u0c3e \u0c05\u0c2f\u0c3f\u0c24\u0c47 \u0c2e\u0c3f\u0c2e\u0c4d\u0c2e\u0c32\u0c4d\u0c28\u0c3f \u0c38\u0c2e\u0c17\u0c4d\u0c30\u0c02\u0c17\u0c3e \u0c2a\u0c4d\u0c30\u0c36\u0c4d\u0c28\u0c32\u0c41 \u0c35\u0c47\u0c38\u0c4d\u0c24\u0c30\u0c4b \u0c05\u0c32\u0c3e\u0c28\u0c47 \u0c08 \u0c06\u0c2a\u0c4d \u0c15\u0c42\u0c21\u0c3e \u0c2e\u0c3f\u0c2e\u0c4d\u0c2e\u0c32\u0c4d\u0c28\u0c3f \u0c15\u0c4a\u0c28\u0c4d\u0c28\u0c3f \u0c2a\u0c4d\u0c30\u0c36\u0c4d\u0c28\u0c32\u0c41 \u0c05\u0c21\u0c41\u0c17\u0c41\u0c24\u0c41\u0c02\u0c26\u0c3f",
                    "\u0c2e\u0c40 \u0c38\u0c2e\u0c3e\u0c27\u0c3e\u0c28\u0c3e\u0c32 \u0c06\u0c27\u0c3e\u0c30\u0c02\u0c17\u0c3e, \u0c08 \u0c06\u0c2a\u0c4d \u0c2e\u0c40\u0c15\u0c41 \u0c09\u0c02\u0c21\u0c21\u0c3e\u0c28\u0c3f\u0c15\u0c3f \u0c05\u0c35\u0c15\u0c3e\u0c36\u0c02 \u0c09\u0c28\u0c4d\u0c28 \u0c35\u0c4d\u0c2f\u0c3e\u0c27\u0c41\u0c32\u0c41 \u0c05\u0c28\u0c4d\u0c28\u0c40 \u0c1a\u0c42\u0c2a\u0c3f\u0c38\u0c4d\u0c24\u0c41\u0c02\u0c26\u0c3f. \u0c2a\u0c46\u0c26\u0c4d\u0c26 \u0c32\u0c3f\u0c38\u0c4d\u0c1f\u0c4d \u0c1a\u0c42\u0c38\u0c3f\u0c28 \u0c35\u0c46\u0c02\u0c1f\u0c28\u0c47 \u0c2e\u0c40\u0c30\u0c41 \u0c17\u0c3e\u0c2c\u0c30\u0c3e \u0c2a\u0c21\u0c35\u0c32\u0c4d\u0c38\u0c3f\u0c28 \u0c05\u0c35\u0c38\u0c30\u0c02 \u0c32\u0c47\u0c26\u0c41, \u0c06 \u0c35\u0c4d\u0c2f\u0c3e\u0c27\u0c3f \u0c09\u0c02\u0c21\u0c21\u0c3e\u0c28\u0c3f\u0c15\u0c3f \u0c05\u0c35\u0c15\u0c3e\u0c36\u0c02 \u0c2a\u0c15\u0c4d\u0c15\u0c28 \u0c17\u0c40\u0c24\u0c32\u0c4b \u0c1a\u0c42\u0c2a\u0c3f\u0c38\u0c4d\u0c24\u0c41\u0c28\u0c4d\u0c28\u0c3e\u0c02. ",
                    "\u0c0e\u0c26\u0c48\u0c28\u0c3e \u0c24\u0c40\u0c35\u0c4d\u0c30\u0c2e\u0c48\u0c28 \u0c35\u0c4d\u0c2f\u0c3e\u0c27\u0c3f \u0c09\u0c02\u0c21\u0c21\u0c3e\u0c28\u0c3f\u0c15\u0c3f \u0c15\u0c4a\u0c02\u0c1a\u0c46\u0c02 \u0c05\u0c35\u0c15\u0c3e\u0c36\u0c02 \u0c09\u0c28\u0c4d\u0c28\u0c3e \u0c15\u0c3e\u0c28\u0c3f, \u0c2e\u0c3e \u0c06\u0c2a\u0c4d \u0c2e\u0c3f\u0c2e\u0c4d\u0c2e\u0c32\u0c4d\u0c28\u0c3f \u0c21\u0c3e\u0c15\u0c4d\u0c1f\u0c30\u0c41 \u0c38\u0c02\u0c2a\u0c4d\u0c30\u0c26\u0c3f\u0c02\u0c1a\u0c2e\u0c28\u0c3f \u0c38\u0c32\u0c39\u0c3e \u0c07\u0c38\u0c4d\u0c24\u0c41\u0c02\u0c26\u0c3f. \u0c2e\u0c28\u0c02 \u0c2a\u0c46\u0c1f\u0c4d\u0c1f\u0c47 \u0c35\u0c48\u0c26\u0c4d\u0c2f\u0c02 \u0c24\u0c3e\u0c32\u0c41\u0c15\u0c41 \u0c16\u0c30\u0c4d\u0c1a\u0c41\u0c32\u0c32\u0c4b \u0c38\u0c17 \u0c2d\u0c3e\u0c17\u0c02 \u0c15\u0c02\u0c1f\u0c47 \u0c2a\u0c48\u0c28 \u0c06\u0c32\u0c38\u0c4d\u0c2f\u0c02\u0c17\u0c3e \u0c35\u0c48\u0c26\u0c4d\u0c2f\u0c41\u0c21\u0c3f \u0c26\u0c17\u0c4d\u0c17\u0c30\u0c15\u0c41 \u0c35\u0c46\u0c33\u0c4d\u0c33\u0c21\u0c02 \u0c35\u0c32\u0c28\u0c47 \u0c05\u0c35\u0c41\u0c24\u0c41\u0c02\u0c26\u0c3f",
                    "\u0c35\u0c48\u0c26\u0c4d\u0c2f\u0c41\u0c28\u0c3f \u0c38\u0c02\u0c2a\u0c4d\u0c30\u0c26\u0c3f\u0c02\u0c1a\u0c47 \u0c2e\u0c41\u0c02\u0c26\u0c41\u0c17\u0c3e \u0c35\u0c4d\u0c2f\u0c3e\u0c27\u0c3f \u0c24\u0c40\u0c35\u0c4d\u0c30\u0c02 \u0c15\u0c3e\u0c15\u0c41\u0c02\u0c21\u0c3e \u0c24\u0c40\u0c38\u0c41\u0c15\u0c4b\u0c35\u0c32\u0c4d\u0c38\u0c3f\u0c28 \u0c1c\u0c3e\u0c17\u0c4d\u0c30\u0c24\u0c4d\u0c24\u0c32\u0c41 \u0c2e\u0c3e \u0c06\u0c2a\u0c4d \u0c2a\u0c4a\u0c02\u0c26\u0c41\u0c2a\u0c30\u0c41\u0c38\u0c4d\u0c24\u0c41\u0c02\u0c26\u0c3f. \u0c35\u0c4d\u0c2f\u0c3e\u0c27\u0c3f \u0c17\u0c41\u0c30\u0c3f\u0c02\u0c1a\u0c3f \u0c24\u0c26\u0c41\u0c2a\u0c30\u0c3f \u0c05\u0c35\u0c17\u0c3e\u0c39\u0c28 \u0c15\u0c4a\u0c30\u0c15\u0c41, \u0c2e\u0c40\u0c30\u0c41 \u0c2a\u0c48\u0c28 \u0c09\u0c28\u0c4d\u0c28 \u0c2c\u0c3e\u0c23\u0c02 \u0c17\u0c41\u0c30\u0c4d\u0c24\u0c41 \u0c2e\u0c40\u0c26 \u0c15\u0c4d\u0c32\u0c3f\u0c15\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f",
                    "\u0c2b\u0c32\u0c3e\u0c28\u0c3e \u0c35\u0c4d\u0c2f\u0c3e\u0c27\u0c3f \u0c05\u0c02\u0c1f\u0c47 \u0c0f\u0c02\u0c1f\u0c3f, \u0c0e\u0c02\u0c26\u0c41 \u0c35\u0c32\u0c28 \u0c35\u0c38\u0c4d\u0c24\u0c41\u0c02\u0c26\u0c3f, \u0c0e\u0c35\u0c30\u0c3f \u0c28\u0c41\u0c02\u0c21\u0c3f \u0c38\u0c02\u0c15\u0c4d\u0c30\u0c2e\u0c3f\u0c38\u0c4d\u0c24\u0c41\u0c02\u0c26\u0c3f, \u0c26\u0c3e\u0c28\u0c3f \u0c05\u0c28\u0c4d\u0c28\u0c3f \u0c35\u0c4d\u0c2f\u0c3e\u0c27\u0c3f \u0c32\u0c15\u0c4d\u0c37\u0c23\u0c3e\u0c32\u0c41 \u0c0f\u0c02\u0c1f\u0c3f \u0c2e\u0c41\u0c02\u0c26\u0c41\u0c17\u0c3e \u0c24\u0c46\u0c32\u0c41\u0c38\u0c41\u0c15\u0c4b\u0c35\u0c21\u0c02 \u0c35\u0c32\u0c28 \u0c2e\u0c40\u0c30\u0c41 \u0c21\u0c3e\u0c15\u0c4d\u0c1f\u0c30\u0c4d \u0c1a\u0c46\u0c2a\u0c4d\u0c2a\u0c3f\u0c28\u0c35\u0c3f \u0c38\u0c41\u0c32\u0c41\u0c35\u0c41\u0c17\u0c3e \u0c05\u0c30\u0c4d\u0c27\u0c02 \u0c1a\u0c47\u0c38\u0c41\u0c15\u0c4a\u0c17\u0c32\u0c30\u0c41, \u0c05\u0c02\u0c24\u0c47 \u0c15\u0c3e\u0c15\u0c41\u0c02\u0c21\u0c3e \u0c38\u0c30\u0c48\u0c28 \u0c35\u0c48\u0c26\u0c4d\u0c2f\u0c02 \u0c2a\u0c4a\u0c02\u0c26\u0c21\u0c3e\u0c28\u0c3f\u0c15\u0c3f \u0c2e\u0c40\u0c30\u0c41 \u0c0f\u0c2e\u0c3f \u0c38\u0c30\u0c3f\u0c17\u0c3e \u0c35\u0c3f\u0c35\u0c30\u0c3f\u0c02\u0c1a\u0c3e\u0c32\u0c4b \u0c15\u0c42\u0c21\u0c3e \u0c24\u0c46\u0c32\u0c41\u0c38\u0c41\u0c15\u0c4b\u0c35\u0c1a\u0c4d\u0c1a\u0c41"},
            {"","",null,null,null},{"","",null,null,null}};
}
