/*
 * Completes registration by collecting a nickname and a password entered twice, then calls
 * register on the LoginVM bound through the view-model cache. The submit button is enabled only
 * when the nickname is non-empty and both password fields hold the same text of at least six
 * characters. Nickname changes arrive through a LiveData observer and password edits through a
 * shared watcher, and both re-run the same check. When the view model calls jump, the cached view
 * model is removed and MainActivity opens.
 */
package com.solrano.android.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.solrano.android.databinding.ActivitySupplementInfoBinding;
import com.solrano.android.ui.main.MainActivity;
import com.solrano.android.vm.LoginVM;

import io.openim.android.ouicore.base.BaseActivity;

/**
 * description : 补充信息注册界面
 */
public class SupplementInfoActivity extends BaseActivity<LoginVM, ActivitySupplementInfoBinding> implements LoginVM.ViewAction {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        bindVMByCache(LoginVM.class);
        super.onCreate(savedInstanceState);
        bindViewDataBinding(ActivitySupplementInfoBinding.inflate(getLayoutInflater()));
        sink();
        view.setLoginVM(vm);
        // Clears any pwd value already held by the cached view model; the real password is copied
        // in only when submit is tapped.
        vm.pwd.setValue("");
        initView();
    }

    private void initView() {
        // The nickname value comes from the view model, while both passwords are read from the
        // fields each time the check runs.
        vm.nickName.observe(this, this::setEnabled);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setEnabled(vm.nickName.val());
            }
        };
        view.password.addTextChangedListener(textWatcher);
        view.surePassword.addTextChangedListener(textWatcher);
        view.submit.setOnClickListener(v -> {
            // pwd is filled from the first field at tap time; the second field only gates the
            // button.
            vm.pwd.setValue(view.password.getText().toString());
            vm.register();
        });
    }

    private void setEnabled(String s) {
        String surePassword = view.surePassword.getText().toString();
        String password = view.password.getText().toString();
        // For example, "abc12" in both fields keeps the button disabled (five characters), while
        // "abc123" in both fields with a nickname enables it.
        view.submit.setEnabled(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(surePassword) && !TextUtils.isEmpty(password)
                && password.length() >= 6 && TextUtils.equals(password, surePassword));
    }

    @Override
    public void initDate() {

    }

    @Override
    public void jump() {
        // The cached view model is dropped before leaving, so later screens do not receive this
        // registration's state.
        removeCacheVM();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void err(String msg) {
        toast(msg);
    }

    @Override
    public void succ(Object obj) {

    }
}
