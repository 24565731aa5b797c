/*
 * Wraps one parsed market quote so it can be posted over EventBus as a sticky event.
 */
package com.brivotra.yb.socket;

import com.brivotra.yb.entity.SubscribeMarketResponse;

public class XLWebSocketEntryEvent {
    private SubscribeMarketResponse marketResponse;

    public XLWebSocketEntryEvent(SubscribeMarketResponse marketResponse) {
        this.marketResponse = marketResponse;
    }

    public SubscribeMarketResponse getMarketResponse() {
        return marketResponse;
    }

    public void setMarketResponse(SubscribeMarketResponse marketResponse) {
        this.marketResponse = marketResponse;
    }
}
