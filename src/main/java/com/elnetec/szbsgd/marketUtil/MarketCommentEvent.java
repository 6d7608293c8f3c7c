/*
 * Empty marker event type with no fields; only its class carries meaning.
 */
package com.elnetec.szbsgd.marketUtil;

public class MarketCommentEvent {
}
