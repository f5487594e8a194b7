package lib.page.core;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * Caps distinct custom event IDs, custom names and non-custom IDs until reset; every rejected ID
 * is also recorded as dropped.
 */
public final class AnalyticsFrameFilter implements FrameFilter {
    private static final int CUSTOM_EVENT_MAX = 1000;
    private static final int CUSTOM_EVENT_NAME_MAX = 500;
    private static final int NON_CUSTOM_EVENT_MAX = 1000;

    // 본 적이 있는 이벤트 ID 관리
    public final Set<Integer> seenEventIds = new HashSet<>();

    // 드랍된 이벤트 ID 관리
    public final Set<Integer> droppedEventIds = new HashSet<>();

    // 커스텀 이벤트의 유니크한 이름 관리
    public final Set<String> customEventNames = new HashSet<>();

    // 커스텀 이벤트의 ID 관리
    public final Set<Integer> customEventIds = new HashSet<>();

    // 커스텀이 아닌 이벤트의 ID 관리
    public final Set<Integer> nonCustomEventIds = new HashSet<>();

    @Override
    public FilterResult filter(Frame2 frame) {
        // A flush frame is never dropped; its reply carries the count of distinct IDs seen and
        // true only when nothing was dropped.
        if (frame.getType().equals(Frame.FLUSH_FRAME)) {
            // FLUSH_FRAME 프레임 처리 → DO_NOT_DROP를 반환하고, FlushFrame을 생성하자
            return new FilterResult(
                    FilterAction.DO_NOT_DROP,
                    new FlushFrame(
                            new FlushInfo(
                                    this.seenEventIds.size(),
                                    this.droppedEventIds.isEmpty()
                            )
                    )
            );

        } else if (frame.getType().equals(Frame.ANALYTICS_EVENT)) {

            // ANALYTICS_EVENT 프레임 처리
            AnalyticsEvent event = (AnalyticsEvent) frame.getPayload();
            String eventName = event.name;
            int eventId = event.id;

            // 이벤트 ID 기록
            this.seenEventIds.add(eventId);

            // Order matters: the empty-name check runs first, then a held event passes only if its
            // ID is already recorded, then the limits.
            if (event.type == AnalyticsEvent.EventType.CUSTOM) {
                // 이름이 비어 있으면 드롭
                if (TextUtils.isEmpty(eventName)) {
                    this.droppedEventIds.add(eventId);
                    return DROP_EMPTY_NAME;
                }

                // 보류 대상 이벤트인데 기록된 커스텀 이벤트 ID가 아니라면 드롭
                if (shouldHold(event) && !customEventIds.contains(eventId)) {
                    this.droppedEventIds.add(eventId);
                    return HOLD_CUSTOM;
                }

                // 커스텀 이벤트 수 한도 초과 처리
                if (this.customEventIds.size() >= CUSTOM_EVENT_MAX && !shouldHold(event)) {
                    this.droppedEventIds.add(eventId);
                    return DROP_CUSTOM_LIMIT;
                }
                // 새 이름인데 커스텀 이벤트 이름 수가 한도에 도달했다면, 드롭
                if (!customEventNames.contains(eventName) && customEventNames.size() >= CUSTOM_EVENT_NAME_MAX) {
                    this.droppedEventIds.add(eventId);
                    return DROP_NAME_LIMIT;
                }
                // 커스텀 이벤트 이름, ID 업데이트
                this.customEventNames.add(eventName);
                this.customEventIds.add(eventId);

            } else {
                // 커스텀이 아닌 이벤트 수 한도 초과 처리
                if (this.nonCustomEventIds.size() >= NON_CUSTOM_EVENT_MAX && !shouldHold(event)) {
                    this.droppedEventIds.add(eventId);
                    return DROP_NON_CUSTOM_LIMIT;
                }

                this.nonCustomEventIds.add(eventId);
            }

        }

        // Frames of any other type pass unchanged and are not recorded.
        return PASS;
    }

    @Override
    public void reset() {
        // 모든 기록 초기화
        this.seenEventIds.clear();
        this.droppedEventIds.clear();
        this.customEventNames.clear();
        this.customEventIds.clear();
        this.nonCustomEventIds.clear();
    }

    /**
     * An event counts as held only while hold is set and it is not yet released.
     */
    public static boolean shouldHold(AnalyticsEvent event) {
        return event.hold && !event.released;
    }
}
