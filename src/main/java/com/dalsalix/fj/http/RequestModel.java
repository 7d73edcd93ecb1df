/*
 * Holds the URI and parameters of one request in two containers: a URL-encoded list and a
 * multipart body. The multipart flag decides which container Request sends. String values go to
 * whichever container the flag selects when they are added, while files always go to the multipart
 * body.
 */
package com.dalsalix.fj.http;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.message.BasicNameValuePair;

import com.dalsalix.fj.http.CountingOutputStream.OnProgressListener;

public class RequestModel {
  private String uri;
  private MultipartEntity multiData;
  private List<BasicNameValuePair> formData;
  /**
   * Read when each value is added and again when sending. Changing it after adding values leaves
   * those values in the other container.
   */
  private boolean isMutiPart = false ;

  public RequestModel(boolean isMutiPart){
    // Both containers always exist, so either kind of value can be added whatever the flag.
    multiData = new CustomMultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE,null);
    formData = new ArrayList<BasicNameValuePair>();
    this.isMutiPart = isMutiPart;
  }
  
  public RequestModel(){
  multiData =new CustomMultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE,null);
    formData = new ArrayList<BasicNameValuePair>();
  }
  public void addParam(String name, File file) {
    // Files ignore the flag and reach the server only when the model is sent as multipart.
    multiData.addPart(name, new FileBody(file));
  }

  public void addParam(String name, CharSequence value) {
    addParam(name, String.valueOf(value));
  }

  public void addParam(String name, String value) {
    if(isMutiPart){
      try {
        multiData.addPart(name, new StringBody(value, Charset.forName("UTF-8")));
      } catch (UnsupportedEncodingException e) {
        throw new RuntimeException(e);
      }
    }else{
      formData.add(new BasicNameValuePair(name, value));
    }
  }

  public void clear() {
    formData.clear();
    // The new body has no progress listener, so one must be set again after clearing.
    multiData = new CustomMultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE,null);
  }

  public List<BasicNameValuePair> getFormData() {
    return formData;
  }

  public MultipartEntity getMultiData() {
    return multiData;
  }

  public String getUri() {
    return uri;
  }

  public boolean isMutiPart() {
    return isMutiPart;
  }

  public void setMutiPart(boolean isMutiPart) {
    this.isMutiPart = isMutiPart;
  }

  public void setUri(CharSequence uri) {
    // A null CharSequence leaves the current URI unchanged, unlike setUri(String), which stores
    // null.
    if(uri != null)
      this.uri = String.valueOf(uri);
  }
  
  public void setUri(String uri) {
    this.uri = uri;
  }
  /**
   * The cast holds because every assignment of multiData creates a CustomMultipartEntity.
   */
  public void setOnProgressListener(OnProgressListener opl) {
	((CustomMultipartEntity) multiData).setOpl(opl);
  }
}
