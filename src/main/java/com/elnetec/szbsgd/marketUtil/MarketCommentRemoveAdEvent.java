package com.elnetec.szbsgd.marketUtil;

/**
 * Field-less marker posted once a rating has removed the ads.
 */
public class MarketCommentRemoveAdEvent {
}
