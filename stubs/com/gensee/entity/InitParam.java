// Stand-in for the Gensee live-class SDK (not served): the join parameters of a room.
package com.gensee.entity;

import com.gensee.common.ServiceType;

/**
 * Holds the join settings as given: unset strings read as null, and the service type starts as
 * WEBCAST.
 */
public class InitParam {
    private String domain;
    private String number;
    private String joinPwd;
    private String nickName;
    private String k;
    private ServiceType serviceType = ServiceType.WEBCAST;

    public void setDomain(String domain) { this.domain = domain; }
    public String getDomain() { return domain; }
    public void setNumber(String number) { this.number = number; }
    public String getNumber() { return number; }
    public void setJoinPwd(String joinPwd) { this.joinPwd = joinPwd; }
    public String getJoinPwd() { return joinPwd; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getNickName() { return nickName; }
    public void setK(String k) { this.k = k; }
    public String getK() { return k; }
    public void setServiceType(ServiceType serviceType) { this.serviceType = serviceType; }
    public ServiceType getServiceType() { return serviceType; }
}
