/*
 * Empty event posted once the post-review ad configuration refresh ends, either way.
 */
package com.elnetec.szbsgd.marketUtil;

public class MarketCommentAdConfigEvent {
}
