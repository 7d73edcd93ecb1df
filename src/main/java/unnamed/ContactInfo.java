/*
 * Plain holder of one contact card's fields, all public and mutable with no checks. The strings
 * stay null and status and category stay 0 until set. It is Serializable, so every field is part
 * of the card's serialized form.
 */
package unnamed;

import java.io.Serializable;

/**
 * A contact's card, one row of IMEVCard; ChatCache keeps them by jid.
 */
public class ContactInfo implements Serializable {
    public String jid;
    public String name;
    public String username;
    public String nickname;
    public String displayName;
    public String remark;
    public String markname;
    public String phone;
    public String mobile;
    public String email;
    public String photoUrl;
    public String thumbUrl;
    public String signature;
    public String userDescription;
    public String gender;
    public String orgName;
    public String idPath;
    public int status;
    public int category;
    public String parentId;
    public String cts;
    public String accountType;
}
