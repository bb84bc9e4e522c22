// Stand-in for the IM SDK (see README).
package io.openim.android.sdk.models;

import java.util.List;

/**
 * A text with @ mentions (contentType 106), optionally quoting a message.
 */
public class AtTextElem {
    private String text;
    private List<String> atUserList;
    private Message quoteMessage;

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public List<String> getAtUserList() { return atUserList; }
    public void setAtUserList(List<String> atUserList) { this.atUserList = atUserList; }
    public Message getQuoteMessage() { return quoteMessage; }
    public void setQuoteMessage(Message quoteMessage) { this.quoteMessage = quoteMessage; }
}
