package com.altelin.exelbid.lib.network;

import java.util.HashMap;

/**
 * Http Response 데이터 Set
 */
public class HttpResponse2{
    /** Http Response statusCode */
    public int statusCode;
    /** Http Response head정보 */
    public HashMap<String, String> headers;
    /** Http Response text/data */
    public String data = "";
    /** Http Response 걸린 시간 */
    public long networkTimeMs;
    /** Response 상태 메시지 */
    public String statusMessage = "";
}
