/*
 * Single-line text editor. It fills its title, length limit and text from the launching Intent,
 * and on save returns the edited text to the caller with RESULT_OK, then finishes.
 */
package com.solrano.android.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;

import com.solrano.android.databinding.ActivityEditTextBinding;

import io.openim.android.ouicore.base.BaseActivity;
import io.openim.android.ouicore.base.BaseViewModel;

/**
 * 单行文本编辑：extras title、init_txt、max_length，保存时以 "result" 返回
 */
public class EditTextActivity extends BaseActivity<BaseViewModel, ActivityEditTextBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViewDataBinding(ActivityEditTextBinding.inflate(getLayoutInflater()));
        view.title.setText(getIntent().getStringExtra("title"));
        int maxLength = getIntent().getIntExtra("max_length", 0);
        // A missing or non-positive max_length means no limit.
        if (maxLength > 0) {
            view.edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        // Set after the filter, so an init_txt longer than maxLength is cut to that length.
        view.edit.setText(getIntent().getStringExtra("init_txt"));
        // Places the cursor after the last character.
        view.edit.setSelection(view.edit.length());
        view.save.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("result", view.edit.getText().toString()));
            finish();
        });
    }
}
