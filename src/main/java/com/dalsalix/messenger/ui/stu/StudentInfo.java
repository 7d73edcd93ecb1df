package com.dalsalix.messenger.ui.stu;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * One child bound to a parent's account (ApiEndpoints.getSuInfoUrl's "students"): its id, the
 * name the parent gives it (alias), the parent's role, school and class, and the registration code
 * the binding was made with (the unbind call names it).
 */
public class StudentInfo {
    /** The children loaded from the server so far, by id (UploadService names the one it uploaded for). */
    public static final Map<String, StudentInfo> loaded = new HashMap<String, StudentInfo>();

    public String stuId;
    public String name;
    public String role;
    public String school;
    public String className;
    public String regCode;

    public StudentInfo(JSONObject json) {
        stuId = json.optString("student_id");
        name = json.optString("alias");
        role = json.optString("role");
        school = json.optString("school");
        className = json.optString("class");
        regCode = json.optString("regcode");
        loaded.put(stuId, this);
    }
}
