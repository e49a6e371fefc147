/*
 * Defines the constants shared across the app as static members: string keys, custom URI prefixes,
 * numeric request codes, time spans and unit conversions. Most are fixed literals. The ID_2000 to
 * ID_2014 and ID_3000 codes are filled in by static initializer blocks from private counters when
 * the class is first loaded. Code that stores a value under one of the keys and code that reads it
 * back must use the same constant, because only the string text has to match.
 */
package app.constants;

import java.util.concurrent.TimeUnit;

/**
 * Every member is static. At runtime only the constant values matter, not their names.
 */
public class AppConstants {


    public static final String STORE_ID = "store_id";
    public static final String STORE = "store";
    /**
     * STORE_KEY has the same text as STORE, so a value stored under one can be read back with the
     * other.
     */
    public static final String STORE_KEY = "store";

    public static final String SHOW_PROFILE = "extra_show_profile";

    public static final String USER_CONFIG = "user_config";
    public static final String TITLE = "title";
    public static final String PARTY_SIZE = "party_size";
    public static final String ADDRESS = "address";

    public static final String CVV_REQUIRED = "cvv_required";
    public static final String NAME_DIVIDED = "name_divided";


    public static final String PENDING_PHOTO_PATH = "pending_photo_path";

    public static final String PROFILE = "profile";
    public static final String PROFILE_INFO = "extra_profile_info";
    public static final String PROFILE_ADDRESS = "extra_profile_address";
    public static final String CARD_INFO = "card_info";
    public static final String LOGOUT = "logout";

    public static final String SAVED_PHONE = "saved_phone";
    public static final String PREFERENCES = "preferences";
    public static final String PARCEL_PAYMENT_INSTRUMENT = "parcel_payment_instrument";

    public static final String DATE = "date";
    public static final String TIPS_AMOUNT = "ex_tips_amount";
    public static final String PROMO_ID_EXTRA = "ex_promo_id";
    public static final String PROMO_NAME_EXTRA = "ex_promo_name";

    public static final String IS_PLURAL = "is_plural";
    public static final String PROMO_ID = "promo_id";
    public static final String ASSOCIATED_ID = "associated_id";
    public static final String MEASURE_AMOUNT = "measure_amount";
    public static final String MAX_POINTS_USE = "max_points_use";

    public static final String NOTES = "notes";
    public static final String IS_PRE_PAYMENT = "is_pre_payment";
    public static final String IS_EDITABLE = "is_editable";
    public static final String IS_ORDER_HAS_DATE = "is_order_has_date";

    public static final String ERROR_CLASS_SIMPLE_NAME = "error_class_simple_name";
    public static final String ERROR_CODE = "error_code";
    public static final String ERROR_MESSAGE = "error_message";
    public static final String ERROR_TEXT = "error_text";
    public static final String ACTION_ON_CREATE = "action_on_create";

    /**
     * Both prefixes use the same custom scheme and differ only in the one-letter path segment
     * after it. Code that tells them apart must compare the whole prefix, not just the scheme.
     */
    public static final String TABLE_URI_PREFIX = "shopapp://t/";
    public static final String CUSTOMER_URI_PREFIX = "shopapp://c/";
    public static final String TABLE_ID = "table_id";
    /**
     * The stored text is the exact key, spelling included. Anything that reads this value must use
     * this constant rather than retyping the literal.
     */
    public static final String PAYMENT_ACTIVITY_RESULT = "payment_activty_result";
    public static final String PAYMENT_SUCCESS = "payment_success";
    public static final String IS_LOGGED_IN = "is_logged_in";
    public static final String CATEGORY_NAME = "category_name";
    public static final String CATEGORY_PARENT_ID = "category_parent_id";
    public static final String CATEGORY_ID = "category_id";

    public static final String ORDER_VIEW_TYPE = "orderViewType";
    public static final String MENU_ITEM = "menuItem";
    public static final String REQUEST_CODE = "requestCode";
    public static final String CATEGORY = "category";
    public static final String ORDER_ID = "order_id";
    public static final String ORDER = "order";
    public static final String ORDER_ITEM = "order_item";
    public static final String STORE_NAME_EXTRA = "extra_store_name";
    public static final String STORES_MENU = "stores_menu";
    public static final String ADD_NEW_ADDRESS_PARAMS = "ARG_ADD_NEW_ADDRESS_PARAMS";
    public static final String SAVED_STATE_ADDRESS_KEY = "SAVED_STATE_ADDRESS";

    public static final String CUSTOMER_FULL_NAME = "ex_customer_full_name";
    public static final String CUSTOMER_AVATAR_ID = "ex_customer_avatar_id";
    public static final String PAYMENT_EMAIL = "payment_email";
    public static final String CUSTOMER_INFO = "ex_customer_info";

    public static final String PAYMENT_INSTRUMENT = "extra_payment_instrument";

    public static final String AUTH_WEB_VIEW_PARAMS = "extra_auth_web_view_params";
    /**
     * The request codes 1400, 1401 and 1402 are kept apart from the 2000 and 3000 id ranges below,
     * so none of these integers repeats another.
     */
    public static final int REQUEST_CODE_1400 = 1400;

    public static final String STORE_ID_EXTRA = "extra_store_id";
    public static final String STORE_LIST_FILTER = "store_list_filter";
    public static final String STORE_DTO = "store_dto";

    public static final String PAYMENT_COMPLETE_URL = "https://www.shop.example/paymentComplete/";

    public static final String WEB_PAYMENT_IN_PROGRESS = "ex_web_payment_in_progress";

    public static final int REQUEST_CODE_1401 = 1401;

    public static final String SELECT_PERSONAL = "select_personal";

    public static final String PHONE_NUMBER = "phone_number";

    public static final String TENANT_ID = "tenant_id";
    public static final String TENANT_DTOS = "tenant_dtos";

    public static final String ORDER_NUMBER = "order_number";
    public static final String ORDER_DATE = "order_date";
    public static final String WEIGHT_EXTRA = "extra_weight";

    public static final String START_SEARCH = "start_search";
    public static final String DEFAULT_LOCATION_EXTRA = "extra_default_location";
    public static final String CHOSEN_LOCATION_EXTRA = "extra_chosen_location";
    public static final String EXTERNAL_TOKEN = "external_token";

    public static final String ORDERS = "orders";
    public static final String SEARCH_FILTER_EXTRA = "extra_search_filter";
    public static final String ORDER_CANCELED = "order_canceled";
    public static final String CARD_NAME_REQUIRED = "card_name_required";
    public static final String POSTAL_REQUIRED = "postal_required";
    public static final String ADDRESS_REQUIRED = "address_required";
    public static final String TITLE_REQUIRED = "title_required";
    public static final String ORDER_TYPE = "order_type";
    public static final String MENU_DATE = "menu_date";
    public static final String PREVENT_ASAP = "prevent_asap";
    /**
     * Unlike most keys here, this value contains spaces. It still works as a key because it is
     * compared as plain text.
     */
    public static final String KEY_START_APPLICATION = "key start application";

    public static final String PROMO_LIST_FILTER = "promo_list_filter";
    public static final String PROMO_CODES = "promo_codes";
    public static String PLACEHOLDER = "placeholder";
    public static final String IS_OPTIONAL = "is_optional";
    public static final String DEVICE_ID = "device_id";
    public static final String CHANGE_FROM = "change_from";
    public static final String PASSCODE_OPEN = "passcode_open";
    public static final String IS_RELATED_MODIFIER = "is_related_modifier";
    public static final String MENU_MODIFIER = "menuModifier";

    public static final String MENU_STATE = "menu_state";
    public static final String MODERN_PAYMENT_INSTRUMENTS = "modern_payment_instruments";

    public static final String CURRENCY = "currency";

    /**
     * TimeUnit converts 15 minutes into 15 × 60 × 1000 = 900000 milliseconds.
     */
    public static final long TIMEOUT_MILLIS = TimeUnit.MILLISECONDS.convert(15, TimeUnit.MINUTES);
    /**
     * 1 minute converts to 60000 milliseconds.
     */
    public static final long ONE_MINUTE_MILLIS = TimeUnit.MILLISECONDS.convert(1, TimeUnit.MINUTES);
    /**
     * Given in seconds, not milliseconds: 3 × 86400 = 259200.
     */
    public static final long THREE_DAYS_SECONDS = TimeUnit.SECONDS.convert(3, TimeUnit.DAYS);

    /**
     * These are blank finals with no value at the declaration. The static block below assigns
     * them, and each must be assigned exactly once.
     */
    public static final int ID_2000;
    public static final int ID_2001;
    public static final int ID_2002;
    public static final int ID_2003;
    public static final int ID_2004;
    public static final int ID_2005;
    public static final int ID_2006;
    public static final int ID_2007;
    public static final int ID_2008;
    public static final int ID_2009;
    public static final int ID_2010;
    public static final int ID_2011;
    public static final int ID_2012;
    public static final int ID_2013;
    public static final int ID_2014;

    /**
     * This declaration must stay above the static block that uses it. Static initializers run in
     * source order, and reading the counter before its declaration would be an illegal forward
     * reference. Post-increment hands out the current value first, so ID_2000 becomes 2000,
     * ID_2001 becomes 2001, and so on up to ID_2014 = 2014, leaving the counter at 2015.
     */
    private static int ID_COUNTER = 2000;

    static {
        ID_2000 = ID_COUNTER++;
        ID_2001 = ID_COUNTER++;
        ID_2002 = ID_COUNTER++;
        ID_2003 = ID_COUNTER++;
        ID_2004 = ID_COUNTER++;
        ID_2005 = ID_COUNTER++;
        ID_2006 = ID_COUNTER++;
        ID_2007 = ID_COUNTER++;
        ID_2008 = ID_COUNTER++;
        ID_2009 = ID_COUNTER++;
        ID_2010 = ID_COUNTER++;
        ID_2011 = ID_COUNTER++;
        ID_2012 = ID_COUNTER++;
        ID_2013 = ID_COUNTER++;
        ID_2014 = ID_COUNTER++;
    }

    public static final int REQUEST_CODE_1402 = 1402;

    public static final int ID_3000;

    /**
     * A separate counter keeps this range apart from the 2000 range. After the block below,
     * ID_3000 is 3000 and the counter stands at 3001.
     */
    private static int PENDING_ID_COUNTER = 3000;

    static {
        ID_3000 = PENDING_ID_COUNTER++;
    }

    public static final int VALUE_ZERO = 0;
    public static final int VALUE_ONE = 1;
    public final static int ONE = 1;
    public final static int TWO = 2;
    public final static int FOUR = 4;
    /**
     * 1609.344 is the exact length of the international mile in metres. Stored as a float, it
     * keeps about seven significant digits.
     */
    public static final float METERS_PER_MILE = 1609.344f;
    /**
     * The float literal 5280.0f widens to the double 5280.0 with no rounding, because 5280 is
     * exactly representable.
     */
    public final static double FEET_PER_MILE = 5280.0f;

}
