package com.dalsalix.messenger.ui.stu;

import org.json.JSONObject;

/**
 * One child bound to a parent's account (ApiEndpoints.getSuInfoUrl's "students"): its id, the
 * name the parent gives it (alias), the parent's role, school and class, and the registration code
 * the binding was made with (the unbind call names it).
 */
public class StudentInfo {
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
    }
}
