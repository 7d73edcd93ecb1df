package com.dalsalix.cq.schooldynamic.util;

import unnamed.EnvironmentConfig;

/**
 * The addresses of the school-feed server. They go through the host's environment settings, so
 * that the settings server.http points them at this machine as it does the host's.
 */
public class PackageNetFactory {
	private static final String HOST = "https://schoolfeed.chatapp.example/cq/";
	private static PackageNetFactory instance;

	public static synchronized PackageNetFactory getInstance() {
		if (instance == null) {
			instance = new PackageNetFactory();
		}
		return instance;
	}

	private String at(String path) {
		return EnvironmentConfig.at(HOST + path);
	}

	/** The classes of a teacher (or the classes a user was put in). */
	public String getFindClass() {
		return at("findClass.do");
	}

	/** The school of the user's classes, with those classes and the time the user joined each. */
	public String getFindSchoolCode() {
		return at("findSchoolCode.do");
	}

	/** All classes of a school. */
	public String getFindSchoolClass() {
		return at("findSchoolClass.do");
	}

	/** A teacher takes classes of the school as their own. */
	public String getAddClassSelf() {
		return at("addClassSelf.do");
	}

	/** The grades of a school. */
	public String getGradelist() {
		return at("gradeList.do");
	}

	/** The homework and notices of classes, a page at a time. */
	public String getGetDynamic1() {
		return at("getDynamic.do");
	}

	/** One homework or notice. */
	public String getGetdataFromWeb() {
		return at("getData.do");
	}

	/** Who of a homework's or notice's classes signed it and who not. */
	public String getGetSignList() {
		return at("getSignList.do");
	}

	/** Signs a homework or notice. */
	public String getSendSignhn() {
		return at("sign.do");
	}

	/** Reminds parents who haven't signed. */
	public String getSendMsg() {
		return at("sendMsg.do");
	}

	/** Sends a homework or notice to classes (BackSendUtil). */
	public String getSendNotice() {
		return at("sendNotice.do");
	}

	/** Deletes one's homework or notice. */
	public String getDelDynamic() {
		return at("delDynamic.do");
	}

	/** A teacher's own subject. */
	public String getAddSubject() {
		return at("addSubject.do");
	}

	/** A teacher's own subjects (WhellUtil). */
	public String getSubjectList() {
		return at("subjectList.do");
	}

	/** Points for what a user did. */
	public String getGetJf() {
		return at("getJf.do");
	}

	/** Shared pictures are named relative to this address. */
	public String getUrlBaseDynamicPic() {
		return at("pic/");
	}
}
