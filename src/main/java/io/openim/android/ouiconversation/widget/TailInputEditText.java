/*
 * Extends EmojiEditText so that pressing delete with a collapsed cursor inside an AtSpan, or just
 * after one, removes the whole span's text in one step instead of one character. Other keys, a
 * range selection, or a cursor outside every span fall through to normal key handling.
 */
package io.openim.android.ouiconversation.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.vanniktech.emoji.EmojiEditText;

import io.openim.android.ouiconversation.vm.ChatVM;
import io.openim.android.ouicore.ex.AtSpan;

/**
 * An {@link EmojiEditText} that deletes a whole {@link AtSpan} at once
 * when the delete key is pressed with the cursor inside or right after it.
 */
public class TailInputEditText extends EmojiEditText {
    private ChatVM chatVM;

    public TailInputEditText(Context context) {
        super(context);
    }

    public TailInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChatVM(ChatVM chatVM) {
        this.chatVM = chatVM;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL
            && getSelectionStart() == getSelectionEnd()) {
            int cursor = getSelectionStart();
            Editable editable = getEditableText();
            // With the cursor at the very start there is nothing before it to delete, so normal
            // handling runs.
            if (editable != null && cursor > 0) {
                for (AtSpan span : editable.getSpans(0, cursor, AtSpan.class)) {
                    int start = editable.getSpanStart(span);
                    int end = editable.getSpanEnd(span);
                    // Example: for a span covering 3..8, a cursor at 5 or 8 deletes 3..8, and
                    // returning true stops the default one-character delete. A cursor at 3 sits
                    // before the span, so the normal delete removes only the character before it.
                    if (cursor > start && cursor <= end) {
                        editable.delete(start, end);
                        return true;
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
