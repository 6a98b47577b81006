/*
 * Stores the login flag, phone number and user id in the private shared-preferences file "Elite",
 * so they last across app restarts. One editor is made in the constructor and reused by every
 * setter, and each setter commits at once. The three values are written independently, and nothing
 * here ties the flag to the stored phone or id.
 */
package com.branonor.elitemobiles.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashMap;

public class SessionManager {

	// LogCat tag
	private static String TAG = SessionManager.class.getSimpleName();

	// Shared Preferences
	private SharedPreferences pref;

	/**
	 * Created once and used for every write. Its commit writes synchronously, so the caller blocks
	 * until the write is done.
	 */
	private SharedPreferences.Editor editor;
	private Context _context;


	// Shared pref mode
	private int PRIVATE_MODE = Context.MODE_PRIVATE;

	// Shared preferences file name
	private static final String PREF_NAME = "Elite";
	private static final String KEY_IS_LOGGEDIN = "isLoggedIn";

	public static final String KEY_USERID = "Uid";
	public static final String KEY_PHONE = "phone";



	@SuppressLint("CommitPrefEdits")
	public SessionManager(Context context) {
		this._context = context;
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
	}

	public void setLogin(boolean isLoggedIn) {

		editor.putBoolean(KEY_IS_LOGGEDIN, isLoggedIn);

		// commit changes
		editor.commit();

		Log.d(TAG, "User login session modified!");
	}

	public boolean isUserLoggedIn(){
		// Returns false when the flag was never written.
		return pref.getBoolean(KEY_IS_LOGGEDIN,false);
	}

	public void createUserLoginSession(String phone){
		editor.putString(KEY_PHONE, phone);
		editor.commit();
	}

	public void createUserID(String Uid){
		editor.putString(KEY_USERID, Uid);
		editor.commit();
	}

	/**
	 * Keys that were never written come back as null values in the map, not as missing entries.
	 * For example, after only createUserLoginSession, Uid maps to null.
	 */
	public HashMap<String,String> getUserDetails(){
		HashMap<String,String> user = new HashMap<>();
		user.put(KEY_PHONE,pref.getString(KEY_PHONE,null));
		user.put(KEY_USERID, pref.getString(KEY_USERID,null));


		return user;
	}

}
