/*
 * Checks the phone and password fields, posts them to the login endpoint, and on a reply that
 * carries "uid" stores the session and replaces this screen with Orders. The click checks the
 * fields in order, so an empty password is only flagged once a phone is typed. A reply without
 * "uid" has its "error" string toasted. If that key is missing too, getString throws and
 * Requests.post toasts the exception instead.
 */
package com.branonor.elitemobiles;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.branonor.elitemobiles.Orders.Orders;
import com.branonor.elitemobiles.Url.Config_Url;
import com.branonor.elitemobiles.helper.Requests;
import com.branonor.elitemobiles.helper.SessionManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Checks phone and password with the shop. On success the session is stored and My orders opens
 * in place of this screen; otherwise the shop's message is shown.
 */
public class Login extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setSupportActionBar(findViewById(R.id.login_bar));

        final EditText phone = findViewById(R.id.login_phone);
        final EditText password = findViewById(R.id.login_password);
        findViewById(R.id.login_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // userPhone is final because the reply callback still needs it, after the request
                // returns, to record it as the session's login.
                final String userPhone = phone.getText().toString();
                String userPassword = password.getText().toString();
                if (TextUtils.isEmpty(userPhone)) {
                    phone.setError("Empty field");
                } else if (TextUtils.isEmpty(userPassword)) {
                    password.setError("Empty field");
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("phone", userPhone);
                    params.put("password", userPassword);
                    Requests.post(Login.this, Config_Url.URL_LOGIN, params, new Requests.Reply() {
                        @Override
                        public void onReply(String response) throws JSONException {
                            JSONObject answer = new JSONObject(response);
                            // Success depends only on whether "uid" is present, not on its value.
                            if (answer.has("uid")) {
                                SessionManager session = new SessionManager(Login.this);
                                // The session is marked logged in and given its phone and user id.
                                // MainActivity's orders button reads isUserLoggedIn, and Orders
                                // reads KEY_USERID for both of its requests.
                                session.setLogin(true);
                                session.createUserLoginSession(userPhone);
                                session.createUserID(answer.getString("uid"));
                                startActivity(new Intent(Login.this, Orders.class));
                                // finish() takes Login off the back stack, so pressing back from
                                // Orders does not return to the filled-in form.
                                finish();
                            } else {
                                Toast.makeText(Login.this, answer.getString("error"), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        });
    }
}
