package com.altelin.exelbid.lib.factories;

import android.content.Context;

import androidx.annotation.NonNull;

import com.altelin.exelbid.lib.vast.VastPlayer;

/**
 * VastPlayer 인스턴스 생성을 담당하는 Factory 클래스
 * 동영상 광고 재생을 위한 VastPlayer 생성 책임 분리
 */
public class VastRendererFactory {

    /** Singleton 인스턴스 */
    protected static VastRendererFactory instance = new VastRendererFactory();

    /**
     * VastPlayer 인스턴스를 생성합니다. (자동 분리 사용)
     * 
     * @param context 애플리케이션 컨텍스트
     * @return VastPlayer 인스턴스
     */
    @NonNull
    public static VastPlayer create(@NonNull Context context) {
        // Both static create methods go through the protected, non-final instance field. Replacing
        // that field changes what every create call returns. This overload always passes
        // auto-detach as true.
        return instance.internalCreate(context, true);
    }
    
    /**
     * VastPlayer 인스턴스를 생성합니다.
     * 
     * @param context 애플리케이션 컨텍스트
     * @param shouldAutoDetach 자동 분리 여부
     * @return VastPlayer 인스턴스
     */
    @NonNull
    public VastPlayer internalCreate(@NonNull Context context, boolean shouldAutoDetach) {
        // This is an instance method so that a replacement factory can override how players are
        // built.
        return new VastPlayer(context, shouldAutoDetach);
    }

    /**
     * VastPlayer 인스턴스를 생성합니다.
     * 
     * @param context 애플리케이션 컨텍스트
     * @param shouldAutoDetach 자동 분리 여부
     * @return VastPlayer 인스턴스
     */
    @NonNull
    public static VastPlayer create(@NonNull Context context, boolean shouldAutoDetach) {
        return instance.internalCreate(context, shouldAutoDetach);
    }
}
