package com.brabezo.carrier.bean.request;

/**
 * 报价列表查询条件（carrier/app/quote/getQuoteList）。
 * No screen sets any condition on it.
 */
public class QuoteListRequestVO {
}
