// Stand-in for the IM SDK (see README).
package io.openim.android.sdk.models;

/**
 * A reply (contentType 114) and the message it quotes.
 */
public class QuoteElem {
    private String text;
    private Message quoteMessage;

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public Message getQuoteMessage() { return quoteMessage; }
    public void setQuoteMessage(Message quoteMessage) { this.quoteMessage = quoteMessage; }
}
