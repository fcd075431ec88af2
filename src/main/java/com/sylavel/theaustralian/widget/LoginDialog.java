/*
 * Shows a sign-in dialog that sends the entered email and password to the injected
 * SubscriptionManager and reports the outcome. onCreate injects the manager through the app
 * component, onCreateView inflates the form, and onViewCreated binds its views and wires the three
 * buttons. On success it flags a login event, calls back the target fragment set on this dialog,
 * restores the button and dismisses. On failure it shows the error text and restores the button.
 * The target is cleared in onStop, so a reply arriving after the dialog stops reaches no fragment.
 */
package com.sylavel.theaustralian.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylavel.theaustralian.R;
import com.sylavel.theaustralian.TAUSApp;
import com.sylavel.theaustralian.di.SubscriptionManager;

import javax.inject.Inject;

public class LoginDialog extends DialogFragment
{
    @BindView(R.id.button_sign_in)
    TextView       btnLogin;
    @BindView(R.id.button_forgot_password)
    TextView       btnPsswd;
    @BindView(R.id.button_cancel)
    TextView       btnCancel;
    @BindView(R.id.editText_email)
    EditText       username;
    @BindView(R.id.editText_password)
    EditText       password;
    @Inject
    SubscriptionManager subscriptionManager;

    /**
     * Returns a fresh dialog with no target; a target fragment must be set before showing for the
     * login result to be delivered anywhere.
     */
    public static LoginDialog create(AppCompatActivity activity)
    {
        return new LoginDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The style has to be set before the dialog itself is created. The injection that follows
        // fills subscriptionManager before onViewCreated's click handlers can use it.
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog);
        ((TAUSApp)getActivity().getApplicationContext()).component().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.layout_login, container, false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dropping the target here makes the success callback's null check skip onActivityResult
        // once the dialog has stopped.
        setTargetFragment(null, -1);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // Binding fills the @BindView fields from the inflated layout, and it must run before any
        // listener below touches them.
        ButterKnife.bind(this, view);
        // let the dialog take focus and bring up the soft keyboard
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams
                .FLAG_ALT_FOCUSABLE_IM);
        getDialog().getWindow()
                   .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams
                           .SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        btnPsswd.setOnClickListener(v -> {
            Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.forgot_password_url)));
            startActivity(browse);
        });

        btnLogin.setOnClickListener(v -> {
            // Greys the button while the request is pending; both outcomes below set the green
            // selector back.
            btnLogin.setBackgroundColor(getResources().getColor(R.color.grey_d2));
            // The email is trimmed, but the password is passed exactly as typed, so spaces in it
            // count.
            subscriptionManager
                    .login(username.getText().toString().trim(), password.getText().toString())
                    .subscribe(result -> {
                        subscriptionManager.markSendLoginEvent(true);
                        Fragment f = getTargetFragment();
                        if(f != null && getActivity() != null)
                        {
                            // The target receives RESULT_FIRST_USER with the host activity's own
                            // intent as data, keyed by the request code it was registered with.
                            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_FIRST_USER, getActivity().getIntent());
                        }
                        // Guards against the view field having been cleared before the reply
                        // arrived.
                        if(null != btnLogin)
                        {
                            btnLogin.setBackgroundResource(R.drawable.btn_green_selector);
                        }
                        // A dialog already detached has nothing to dismiss, and one whose state is
                        // saved is dismissed without a state commit.
                        if(isAdded())
                        {
                            dismissAllowingStateLoss();
                        }
                    }, throwable -> {
                        if(getActivity() != null)
                        {
                            if(throwable != null)
                            {
                                // The toast text is the throwable's message, which may be null.
                                Toast.makeText(getActivity(), throwable.getMessage(), Toast.LENGTH_LONG).show();
                            }
                            if(null != btnLogin)
                            {
                                btnLogin.setBackgroundResource(R.drawable.btn_green_selector);
                            }
                        }
                    });
        });
        // Cancel dismisses without touching the target, so no result is delivered.
        btnCancel.setOnClickListener(v -> dismiss());
    }
}
