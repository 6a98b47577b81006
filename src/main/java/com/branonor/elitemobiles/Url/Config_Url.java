package com.branonor.elitemobiles.Url;

/**
 * Every endpoint is built once, when the class loads, from USER_URL, which is itself built from
 * DOMAIN_URL. DOMAIN_URL is the Java system property "shop.url" if set then, else the shop's own
 * address. The fields are not final, but reassigning DOMAIN_URL later does not change USER_URL
 * or any endpoint already built.
 */
public class Config_Url {

	public static String DOMAIN_URL = System.getProperty("shop.url", "https://www.shop-backend.example/");
	/**
	 * Both prefixes end with "/", so the names appended below need no leading slash. For example,
	 * URL_LOGIN is DOMAIN_URL + "shop/mobile_app/login.php".
	 */
	public static String USER_URL = DOMAIN_URL+"shop/mobile_app/";
	public static String URL_REG=USER_URL.concat("UserRegister.php");
	public static String URL_LOGIN=USER_URL.concat("login.php");
	public static String URL_GET_USERID=USER_URL.concat("GetUserID.php");
	public static String URL_GET_USER_INFO=USER_URL.concat("ShowUserInfo.php");
	public static String URL_UPDATE_USER_INFO=USER_URL.concat("UpdateUserInfo.php");
	public static String URL_VIEW_TODAYS_OFFERS=USER_URL.concat("View_Today_offers.php");
	public static String URL_VIEW_ALL_IMG=USER_URL.concat("getpic.php");
	public static String URL_GET_ADDRESS=USER_URL.concat("VerifyAddress.php");
	public static String URL_GET_USER_INf=USER_URL.concat("getuserinfo.php");
	public static String URL_UPDATE_ONLINEPAY=USER_URL.concat("InsertOnlinepayment.php");
	public static String URL_UPDATE_CASHON=USER_URL.concat("InsertCashOndelivery.php");
	public static String URL_AVAILABLE=USER_URL.concat("Availablemodels.php");
	public static String URL_COMING=USER_URL.concat("Comingmodels.php");
	public static String URL_BOOKING=USER_URL.concat("Booking.php");
	public static String URL_ACCESSORIES=USER_URL.concat("View_Accessories.php");
	public static String URL_HAPPY_CUST=USER_URL.concat("Happycust.php");
	public static String URL_NEW_ORDER=USER_URL.concat("View_NewOrder.php");
	public static String URL_PDT_INFO=USER_URL.concat("GetPdtInfo.php");
	public static String URL_DELI_INFO=USER_URL.concat("Delivered_Products.php");
	public static String URL_VIEWUSED=USER_URL.concat("View_used.php");
	public static String URL_NEWLOAN=USER_URL.concat("NewLoanEligibility.php");
	public static String URL_BAJAJ=USER_URL.concat("bajajloan.php");
	public static String URL_SERVICE_REQ=USER_URL.concat("servicereq.php");





}
