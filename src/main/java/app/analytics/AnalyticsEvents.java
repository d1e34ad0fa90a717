/*
 * The analytics events the app sends, each with the name reported to telemetry and the kind of
 * control that raised it.
 */
package app.analytics;

/**
 * Holds the app's analytics event kinds as shared constants, one AnalyticsEventType per user
 * action. The constants are grouped by area: menus and account activity, accounts, insurance,
 * contributions, cards, permissions, sign-in, navigation and messages, tabs, opportunities and
 * profile, the funding calculator, and finding care, pharmacies, prescriptions, products and
 * stores. Other code refers to them by field name. The class has no state besides these constants
 * and no behavior, so adding an event means adding one more field of the same shape.
 */
public final class AnalyticsEvents {
    /**
     * The private constructor keeps the class from being instantiated; only its static fields are
     * meant for use.
     */
    private AnalyticsEvents() {
    }

    /**
     * The menu reports the two directions of one toggle as separate events, not as one event with
     * a state value.
     */
    public static final AnalyticsEventType MENU_EXPANDED = new AnalyticsEventType("Menu expanded", ControlType.BUTTON, 0);
    public static final AnalyticsEventType MENU_COLLAPSED = new AnalyticsEventType("Menu collapsed", ControlType.BUTTON, 0);
    /**
     * Activity-list events: tapping an activity row, paying a claim, applying filters and adding a
     * receipt are buttons, while the claims portal is a named link and the summary is a
     * navigation.
     */
    public static final AnalyticsEventType ACTIVITY_ITEM_CLICKED = new AnalyticsEventType("Activity item clicked", ControlType.BUTTON, 0);
    public static final AnalyticsEventType PAY_CLAIM_CLICKED = new AnalyticsEventType("Pay claim clicked", ControlType.BUTTON, 0);
    public static final AnalyticsEventType FILTERS_APPLIED = new AnalyticsEventType("Filters applied", ControlType.BUTTON, 0);
    public static final AnalyticsEventType CLAIMS_PORTAL = new AnalyticsEventType("Claims portal", ControlType.NAMED_LINK, 0);
    public static final AnalyticsEventType ADD_RECEIPT = new AnalyticsEventType("Add receipt", ControlType.BUTTON, 0);
    public static final AnalyticsEventType ACCOUNT_ACTIVITY_SUMMARY = new AnalyticsEventType("Account activity summary", ControlType.NAVIGATION, 0);
    /**
     * Account events. Selecting a tab counts as a selector, whereas opening details is a
     * navigation, so the control type follows how the user acts rather than which screen is
     * touched.
     */
    public static final AnalyticsEventType ACCOUNTS_TAB_SELECTED = new AnalyticsEventType("Accounts tab selected", ControlType.SELECTOR, 0);
    public static final AnalyticsEventType ACCOUNT_ACTION_CLICKED = new AnalyticsEventType("Account action clicked", ControlType.BUTTON, 0);
    public static final AnalyticsEventType ACCOUNT_DETAILS_OPENED = new AnalyticsEventType("Account details opened", ControlType.NAVIGATION, 0);
    public static final AnalyticsEventType DELETE_ACCOUNT = new AnalyticsEventType("Delete account", ControlType.BUTTON, 0);
    /**
     * The validation prompt is INFORMATION because it is shown rather than pressed, while the
     * submit that answers it is a BUTTON; both names share the validation prefix.
     */
    public static final AnalyticsEventType ACCOUNT_VALIDATION_PROMPT = new AnalyticsEventType("Account validation prompt", ControlType.INFORMATION, 0);
    public static final AnalyticsEventType ACCOUNT_VALIDATION_SUBMIT = new AnalyticsEventType("Account validation submit", ControlType.BUTTON, 0);
    public static final AnalyticsEventType ADD_BENEFICIARY = new AnalyticsEventType("Add beneficiary", ControlType.BUTTON, 0);
    /**
     * Insurance flow: choosing a carrier or a plan is a selection among options, and the home
     * button on the success screen closes that flow.
     */
    public static final AnalyticsEventType INSURANCE_CARRIER_CLICKED = new AnalyticsEventType("Insurance carrier clicked", ControlType.SELECTOR, 0);
    public static final AnalyticsEventType INSURANCE_PLAN_CLICKED = new AnalyticsEventType("Insurance plan clicked", ControlType.SELECTOR, 0);
    public static final AnalyticsEventType INSURANCE_SUCCESS_HOME_CLICKED = new AnalyticsEventType("Insurance success home clicked", ControlType.BUTTON, 0);
    /**
     * Contribution events. The lower-camel-case field names below are ordinary constants like the
     * rest; a field's name does not change the name or control type it reports.
     */
    public static final AnalyticsEventType MAKE_CONTRIBUTION = new AnalyticsEventType("Make contribution", ControlType.BUTTON, 0);
    public static final AnalyticsEventType MAKE_CONTRIBUTION_CONTINUE = new AnalyticsEventType("Make contribution continue", ControlType.BUTTON, 0);
    public static final AnalyticsEventType CONTRIBUTION_OPTION_SELECTED = new AnalyticsEventType("Contribution option selected", ControlType.SELECTOR, 0);
    public static final AnalyticsEventType CONTRIBUTION_COVERAGE_TYPE = new AnalyticsEventType("Contribution coverage type", ControlType.SELECTOR, 0);
    public static final AnalyticsEventType contributionDateSelected = new AnalyticsEventType("Contribution date selected", ControlType.SELECTOR, 0);
    public static final AnalyticsEventType contributionSubmitted = new AnalyticsEventType("Contribution submitted", ControlType.BUTTON, 0);
    public static final AnalyticsEventType makeContributionOpened = new AnalyticsEventType("Make contribution opened", ControlType.NAVIGATION, 0);
    /**
     * Card events are all buttons, from tapping a card to confirming a card request and reporting
     * a lost or stolen card.
     */
    public static final AnalyticsEventType CARD_CLICK = new AnalyticsEventType("Card click", ControlType.BUTTON, 0);
    public static final AnalyticsEventType ADD_TO_WALLET = new AnalyticsEventType("Add to wallet", ControlType.BUTTON, 0);
    public static final AnalyticsEventType REQUEST_CARD_CONFIRM = new AnalyticsEventType("Request card confirm", ControlType.BUTTON, 0);
    public static final AnalyticsEventType reportLostStolenCard = new AnalyticsEventType("Report lost or stolen card", ControlType.BUTTON, 0);
    /**
     * Permission answers are selectors because the user picks an answer. Location has one event
     * per answer, camera has an enable event and a denied event, and gallery has only a denied
     * event.
     */
    public static final AnalyticsEventType ENABLE_LOCATION_PERMISSION_ALLOWED = new AnalyticsEventType("Enable location permission allowed", ControlType.SELECTOR, 0);
    public static final AnalyticsEventType ENABLE_LOCATION_PERMISSION_DENIED = new AnalyticsEventType("Enable location permission denied", ControlType.SELECTOR, 0);
    public static final AnalyticsEventType ENABLE_CAMERA_PERMISSION = new AnalyticsEventType("Enable camera permission", ControlType.SELECTOR, 0);
    public static final AnalyticsEventType GALLERY_PERMISSION_DENIED = new AnalyticsEventType("Gallery permission denied", ControlType.SELECTOR, 0);
    public static final AnalyticsEventType CAMERA_PERMISSION_DENIED = new AnalyticsEventType("Camera permission denied", ControlType.SELECTOR, 0);
    /**
     * Taking a photo is a button, while toggling biometrics is a selector because it flips a
     * setting.
     */
    public static final AnalyticsEventType TAKE_PHOTO = new AnalyticsEventType("Take photo", ControlType.BUTTON, 0);
    public static final AnalyticsEventType TOGGLE_BIOMETRIC = new AnalyticsEventType("Toggle biometric", ControlType.SELECTOR, 0);
    /**
     * Sign-in helpers: clearing the username is a button, while the forgot-username and
     * password-reset entries are named links.
     */
    public static final AnalyticsEventType CLEAR_USERNAME = new AnalyticsEventType("Clear username", ControlType.BUTTON, 0);
    public static final AnalyticsEventType FORGOT_USERNAME = new AnalyticsEventType("Forgot username", ControlType.NAMED_LINK, 0);
    public static final AnalyticsEventType PASSWORD_RESET = new AnalyticsEventType("Password reset", ControlType.NAMED_LINK, 0);
    /**
     * Answers to the rate-us prompt, one event per choice.
     */
    public static final AnalyticsEventType RATE_US_ACCEPTED = new AnalyticsEventType("Rate us accepted", ControlType.BUTTON, 0);
    public static final AnalyticsEventType RATE_US_LATER = new AnalyticsEventType("Rate us later", ControlType.BUTTON, 0);
    /**
     * HOME is a navigation but BACK_TO_HOME is a button, so the two are counted apart even though
     * both names point home.
     */
    public static final AnalyticsEventType HOME = new AnalyticsEventType("Home", ControlType.NAVIGATION, 0);
    public static final AnalyticsEventType BACK_TO_HOME = new AnalyticsEventType("Back to home", ControlType.BUTTON, 0);
    public static final AnalyticsEventType MENU_ITEM = new AnalyticsEventType("Menu item", ControlType.NAVIGATION, 0);
    public static final AnalyticsEventType CONTACT_US = new AnalyticsEventType("Contact us", ControlType.NAVIGATION, 0);
    public static final AnalyticsEventType SIDE_MENU = new AnalyticsEventType("Side menu", ControlType.NAVIGATION, 0);
    public static final AnalyticsEventType SIDE_MENU_SCREEN = new AnalyticsEventType("Side menu screen", ControlType.NAVIGATION, 0);
    /**
     * The notification center has one event for the entry and one for being opened. Opening a
     * single message is a button, and the settings help is information.
     */
    public static final AnalyticsEventType NOTIFICATION_CENTER = new AnalyticsEventType("Notification center", ControlType.NAVIGATION, 0);
    public static final AnalyticsEventType NOTIFICATION_CENTER_OPENED = new AnalyticsEventType("Notification center opened", ControlType.NAVIGATION, 0);
    public static final AnalyticsEventType OPEN_MESSAGE = new AnalyticsEventType("Open message", ControlType.BUTTON, 0);
    public static final AnalyticsEventType MessageSettingsHelp = new AnalyticsEventType("Message settings help", ControlType.INFORMATION, 0);
    /**
     * Tab events, one navigation per tab.
     */
    public static final AnalyticsEventType TAB_ACCOUNTS = new AnalyticsEventType("Accounts tab", ControlType.NAVIGATION, 0);
    public static final AnalyticsEventType TAB_ACCOUNT_ACTIVITY = new AnalyticsEventType("Account activity tab", ControlType.NAVIGATION, 0);
    public static final AnalyticsEventType TAB_FIND_CARE = new AnalyticsEventType("Find care tab", ControlType.NAVIGATION, 0);
    public static final AnalyticsEventType TAB_FUNDING_CALCULATOR = new AnalyticsEventType("Funding calculator tab", ControlType.NAVIGATION, 0);
    /**
     * FAQ and opportunities: reading a question or a record summary is information, while viewing
     * all and submitting are buttons.
     */
    public static final AnalyticsEventType FAQ_QUESTION = new AnalyticsEventType("FAQ question", ControlType.INFORMATION, 0);
    public static final AnalyticsEventType OPPORTUNITIES_VIEW_ALL = new AnalyticsEventType("Opportunities view all", ControlType.BUTTON, 0);
    public static final AnalyticsEventType OPPORTUNITIES_RECORD_SUMMARY = new AnalyticsEventType("Opportunities record summary", ControlType.INFORMATION, 0);
    public static final AnalyticsEventType OPPORTUNITIES_SUBMIT_SUMMARY = new AnalyticsEventType("Opportunities submit summary", ControlType.BUTTON, 0);
    /**
     * Profile and dependent events are all buttons, including the save after editing a dependent.
     */
    public static final AnalyticsEventType EDIT_PROFILE = new AnalyticsEventType("Edit profile", ControlType.BUTTON, 0);
    public static final AnalyticsEventType PROFILE_UPDATED = new AnalyticsEventType("Profile updated", ControlType.BUTTON, 0);
    public static final AnalyticsEventType DEPENDENT_ADDED = new AnalyticsEventType("Dependent added", ControlType.BUTTON, 0);
    public static final AnalyticsEventType EDIT_DEPENDENT = new AnalyticsEventType("Edit dependent", ControlType.BUTTON, 0);
    public static final AnalyticsEventType EDIT_DEPENDENT_SAVE = new AnalyticsEventType("Edit dependent save", ControlType.BUTTON, 0);
    /**
     * Delivery choices for statements and tax forms are selectors, one for each kind of document.
     */
    public static final AnalyticsEventType statementDeliveryMethodSelected = new AnalyticsEventType("Statement delivery method selected", ControlType.SELECTOR, 0);
    public static final AnalyticsEventType TAX_FORM_DELIVERY_SELECTED = new AnalyticsEventType("Tax form delivery selected", ControlType.SELECTOR, 0);
    /**
     * Funding calculator: the conditions screen is a navigation, adding a dependent or editing
     * conditions are buttons, and choosing no chronic conditions is a selector.
     */
    public static final AnalyticsEventType FUNDING_CALCULATOR_CONDITIONS = new AnalyticsEventType("Funding calculator conditions", ControlType.NAVIGATION, 0);
    public static final AnalyticsEventType FUNDING_CALCULATOR_ADD_DEPENDENT = new AnalyticsEventType("Funding calculator add dependent", ControlType.BUTTON, 0);
    public static final AnalyticsEventType EDIT_CONDITIONS = new AnalyticsEventType("Edit conditions", ControlType.BUTTON, 0);
    public static final AnalyticsEventType NoChronicConditions = new AnalyticsEventType("No chronic conditions", ControlType.SELECTOR, 0);
    /**
     * Find-care entry points, one navigation for each kind of care or price lookup.
     */
    public static final AnalyticsEventType FIND_PRIMARY_CARE = new AnalyticsEventType("Find primary care", ControlType.NAVIGATION, 0);
    public static final AnalyticsEventType FIND_PROCEDURE = new AnalyticsEventType("Find procedure", ControlType.NAVIGATION, 0);
    public static final AnalyticsEventType FIND_SPECIALIST = new AnalyticsEventType("Find specialist", ControlType.NAVIGATION, 0);
    public static final AnalyticsEventType FIND_URGENT_CARE = new AnalyticsEventType("Find urgent care", ControlType.NAVIGATION, 0);
    public static final AnalyticsEventType FIND_DRUG_PRICES = new AnalyticsEventType("Find drug prices", ControlType.NAVIGATION, 0);
    public static final AnalyticsEventType FIND_PHARMACY = new AnalyticsEventType("Find pharmacy", ControlType.NAVIGATION, 0);
    /**
     * SEARCH marks a typed query, so each search box has its own event; the results listing is
     * reported as information.
     */
    public static final AnalyticsEventType FIND_CARE_SEARCH = new AnalyticsEventType("Find care search", ControlType.SEARCH, 0);
    public static final AnalyticsEventType PROCEDURE_SEARCH = new AnalyticsEventType("Procedure search", ControlType.SEARCH, 0);
    public static final AnalyticsEventType SPECIALIST_SEARCH = new AnalyticsEventType("Specialist search", ControlType.SEARCH, 0);
    public static final AnalyticsEventType SEARCH_RESULTS = new AnalyticsEventType("Search results", ControlType.INFORMATION, 0);
    /**
     * CALL_CLICKED and CALL_PHONE are both buttons with distinct names, and the pharmacy call
     * below is counted separately again.
     */
    public static final AnalyticsEventType CALL_CLICKED = new AnalyticsEventType("Call clicked", ControlType.BUTTON, 0);
    public static final AnalyticsEventType CALL_PHONE = new AnalyticsEventType("Call phone", ControlType.BUTTON, 0);
    /**
     * Pharmacy and prescription events: choosing a pharmacy is a selector, and adding or editing a
     * prescription is a button.
     */
    public static final AnalyticsEventType PHARMACY_SEARCH = new AnalyticsEventType("Pharmacy search", ControlType.SEARCH, 0);
    public static final AnalyticsEventType PHARMACY_CALL = new AnalyticsEventType("Pharmacy call", ControlType.BUTTON, 0);
    public static final AnalyticsEventType pharmacySelected = new AnalyticsEventType("Pharmacy selected", ControlType.SELECTOR, 0);
    public static final AnalyticsEventType PRESCRIPTION_ADDED = new AnalyticsEventType("Prescription added", ControlType.BUTTON, 0);
    public static final AnalyticsEventType prescriptionAdded = new AnalyticsEventType("Prescription added", ControlType.BUTTON, 0);
    public static final AnalyticsEventType PRESCRIPTION_DETAILS = new AnalyticsEventType("Prescription details", ControlType.NAVIGATION, 0);
    public static final AnalyticsEventType EDIT_PRESCRIPTION = new AnalyticsEventType("Edit prescription", ControlType.BUTTON, 0);
    /**
     * Product lookup: a search by text or by ID is SEARCH, while scanning a bar code is a BUTTON,
     * so only typed lookups count as searches.
     */
    public static final AnalyticsEventType PRODUCTS_VIEWED = new AnalyticsEventType("Products viewed", ControlType.NAVIGATION, 0);
    public static final AnalyticsEventType PRODUCTS_SEARCHED = new AnalyticsEventType("Products searched", ControlType.SEARCH, 0);
    public static final AnalyticsEventType PRODUCT_SEARCH_BY_ID = new AnalyticsEventType("Product search by ID", ControlType.SEARCH, 0);
    public static final AnalyticsEventType PRODUCT_SCAN_BAR_CODE = new AnalyticsEventType("Product scan bar code", ControlType.BUTTON, 0);
    /**
     * Store finder: the finder and its list are navigations, the results are information, and a
     * nearby search is SEARCH.
     */
    public static final AnalyticsEventType FIND_STORE = new AnalyticsEventType("Find store", ControlType.NAVIGATION, 0);
    public static final AnalyticsEventType FIND_STORE_LIST = new AnalyticsEventType("Find store list", ControlType.NAVIGATION, 0);
    public static final AnalyticsEventType FIND_STORE_RESULTS = new AnalyticsEventType("Find store results", ControlType.INFORMATION, 0);
    public static final AnalyticsEventType FIND_STORE_SEARCH_NEARBY = new AnalyticsEventType("Find store search nearby", ControlType.SEARCH, 0);
}
