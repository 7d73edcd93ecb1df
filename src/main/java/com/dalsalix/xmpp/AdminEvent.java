package com.dalsalix.xmpp;

/**
 * A group's admins (data: a JSONArray of their jids), as its members were loaded.
 */
class AdminEvent {
    Object data;
}
