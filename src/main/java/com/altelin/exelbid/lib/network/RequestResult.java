package com.altelin.exelbid.lib.network;

import com.altelin.exelbid.common.ExelBidError;

/**
 * Network Request 결과
 */
public class RequestResult<T> {

    /** 에러 코드({@link com.altelin.exelbid.common.ExelBidError}) */
    public ExelBidError error = ExelBidError.NONE;

    /** 에러 메시지*/
    public String errorMessage;

    /** 응답 결과*/
    public HttpResponse2 netResponse;

    /** 응답 데이터*/
    public T data;

    public RequestResult() {
        // netResponse is never null after construction, so getNetworkStatusCode returns 0 before
        // any response instead of throwing.
        netResponse = new HttpResponse2();
    }

    /** Response를 Exception 처리한다.
     * @param e Exception 객체
     */
    public void exception(Exception e) {
        // The exception message may be null, leaving errorMessage null.
        setError(e.getMessage(), ExelBidError.NETWORK_EXCEPTION);
    }

    /**
     * Http Code얻는 메소드
     * @return int 타입의 Http code (에러 정보 확인용)
     */
    public int getNetworkStatusCode() {
        return netResponse.statusCode;
    }

    /**
     * resultData Object 리턴하는 메소드
     * @return Object resultData
     */
    public T getResultData() {
        return data;
    }

    /**
     * Error 여부 확인
     * @return true면 정상, false면 Error
     */
    public boolean isOK() {
        // Success depends only on the error code, not on the HTTP status.
        return ExelBidError.NONE == this.error;
    }

    /**
     * Error 코드와 Error 메시지 설정하는 메소드
     * @param errorMessage 에러 메시지
     * @param error ExelBidError
     */
    public void setError(String errorMessage, ExelBidError error) {
        this.error = error;
        this.errorMessage = errorMessage;
    }
}
