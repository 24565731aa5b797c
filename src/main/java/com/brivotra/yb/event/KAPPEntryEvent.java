package com.brivotra.yb.event;

/**
 * Tells other screens that something happened: name is the sender's getLocalClassName() or a fixed
 * key such as "mallOrder".
 */
public class KAPPEntryEvent {

    private String name;

    public KAPPEntryEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
