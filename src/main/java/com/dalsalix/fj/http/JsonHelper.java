/*
 * Converts between Java objects and JSON with one shared Jackson ObjectMapper. Every failure is
 * wrapped in an unchecked exception, so callers need no try blocks.
 */
package com.dalsalix.fj.http;

import com.dalsalix.fj.utils.StringUtils;

import org.codehaus.jackson.JsonFactory;
import org.codehaus.jackson.map.ObjectMapper;

public class JsonHelper {

  private static ObjectMapper mapper = new ObjectMapper();

  private static JsonFactory jsonFactory = new JsonFactory();

  public static String createJson(Object object) {
    try {
      return mapper.writeValueAsString(object);
    } catch (Exception e) {
      throw new JsonCreateException("create json String fail", e);
    }
  }

  public static JsonFactory getJsonFactory() {
    return jsonFactory;
  }

public static  <T> T getObject(String json,Class<T> t) {
	try{
		// Blank input gives null rather than an error. A parse failure throws JsonToObjException,
		// and its message names the target class.
		return ( StringUtils.isBlank(json)?null: mapper.readValue(json, t) );
	}catch(Exception e){
		throw new JsonToObjException("can't convert this json to "+t+" type",e);
	}
}
}
