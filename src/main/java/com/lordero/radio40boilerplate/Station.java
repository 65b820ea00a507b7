package com.lordero.radio40boilerplate;

/**
 * One radio station, or one item of an RSS feed. Gson fills it from the station list JSON by
 * these field names; strings start empty so an item without logo or category still shows.
 */
public class Station {
    String name = "";
    String streamUrl = "";
    String logoUrl = "";
    String category = "";
    // 0 is a stream; any other value is an RSS feed
    int type;
    // 1 when the station is a favourite
    int favourite;
}
