/*
 * The shared builder is made once at class load, so it carries the xsid of that moment.
 */
package unnamed;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEBasic;

public class RequestDefaults {

    public static PIMEBasic.ClientReqBase.Builder defaultRequestBuilder = ClientRequestManager
            .newRequestBuilder();

}
