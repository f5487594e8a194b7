package lib.page.core

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.infobox.conju.ConjuAdapter

/**
 * 동사 활용 목록을 표시하는 다이얼로그 클래스
 * 특정 동사의 활용 형태들을 보여줍니다.
 */
class ConjuDialog : BaseDialog() {

    // ============================================================================
    // 속성 (Properties)
    // ============================================================================

    /** 배경 레이아웃 */
    private lateinit var bg: LinearLayout
    
    /** 제목 레이아웃 */
    private lateinit var layout_title: LinearLayout
    
    /** 헤더 레이아웃 */
    private lateinit var layout_header: LinearLayout
    
    /** TTS 버튼 */
    private lateinit var button_conju_tts: ImageView
    
    /** 동사 텍스트 */
    private lateinit var text_conju: TextView
    
    /** 활용 목록을 표시하는 RecyclerView */
    private lateinit var list: RecyclerView
    
    /** 활용 목록 어댑터 */
    private var adapter: ConjuAdapter? = null
    
    /** 닫기 버튼 */
    private lateinit var button_cancel: Button
    
    /** 동사 활용을 가져올 ID */
    private var conjuId: Int = 0

    // ============================================================================
    // 생명주기 메서드 (Lifecycle Methods)
    // ============================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Must come before initializeViews, which looks up every view in this layout.
        setContentView(R.layout.dialog_conju_list)

        // UI 컴포넌트 초기화
        initializeViews()
    }

    /**
     * Setup runs on attach, so withConjuId must be called before the dialog is shown. Each attach
     * builds a new adapter and sets the listeners again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        
        // 뷰 설정
        setupViews()
        
        // 클릭 리스너 설정
        bindClickListeners()
        
        // 색상 적용
        applyColors()
        
        // 초기 데이터 새로고침
        refreshContent()
    }

    // ============================================================================
    // 초기화 메서드 (Initialization Methods)
    // ============================================================================

    /**
     * UI 컴포넌트 초기화
     */
    private fun initializeViews() {
        bg = findViewById(R.id.bg)
        layout_title = findViewById(R.id.layout_title)
        layout_header = findViewById(R.id.layout_header)
        button_conju_tts = findViewById(R.id.button_conju_tts)
        text_conju = findViewById(R.id.text_conju)
        list = findViewById(R.id.list)
        button_cancel = findViewById(R.id.button_cancel)
    }

    /**
     * 뷰 설정
     */
    fun setupViews() {
        setupAdapter()
    }

    /**
     * 어댑터 설정
     */
    fun setupAdapter() {
        // Replaces any earlier adapter, so data refreshed on the old one is dropped.
        adapter = ConjuAdapter(context)
        list.setAdapter(adapter)
    }

    // ============================================================================
    // 클릭 리스너 설정 (Click Listener Setup)
    // ============================================================================

    /**
     * 클릭 리스너 바인딩
     */
    fun bindClickListeners() {
        // 헤더 클릭
        layout_header.setOnClickListener { onHeaderClick(it) }
        
        // 닫기 버튼
        button_cancel.setOnClickListener { onCancelClick(it) }
    }

    // ============================================================================
    // 스타일 적용 (Style Application)
    // ============================================================================

    /**
     * 테마에 맞는 색상 적용
     */
    fun applyColors() {
        // 다이얼로그 배경 레이아웃 색상
        bg.setBackgroundColor(ThemeUtil.getContentBgColor())

        // 제목 레이아웃 배경 색상
        layout_title.setBackgroundColor(ThemeUtil.getStatusBarColor())

        // TTS 버튼 아이콘
        button_conju_tts.setImageResource(ThemeUtil.getTtsIconRes())
        
        // 텍스트 색상
        text_conju.setTextColor(ThemeUtil.getNormalTextColor())

        // 닫기 버튼 스타일 적용
        ThemeUtil.applyPlainButtonStyle(button_cancel)


    }

    // ============================================================================
    // 이벤트 핸들러 (Event Handlers)
    // ============================================================================

    /**
     * 헤더 클릭 처리
     */
    private fun onHeaderClick(view: View) {
        // Without an adapter or a verb, the header click does nothing.
        val itemContent = adapter?.getVerb() ?: return
        
        // Loads the verb as a single-element array.
        ContentLoader.getInstance().load(arrayOf(itemContent))
    }

    /**
     * 닫기 버튼 클릭 처리
     */
    private fun onCancelClick(view: View) {
        dismiss()
    }



    // ============================================================================
    // 콘텐츠 업데이트 메서드 (Content Update Methods)
    // ============================================================================

    /**
     * 동사 활용 ID 설정
     * 
     * @param conjuId 설정할 동사 활용 ID
     */
    fun withConjuId(conjuId: Int): ConjuDialog {
        // Returns this so it can be chained before show. It has no effect on a dialog that is
        // already attached until refreshContent runs.
        this.conjuId = conjuId
        return this
    }

    /**
     * 콘텐츠 새로고침
     */
    fun refreshContent() {
        // Data is refreshed first so that updateVerbText reads the verb for the new id.
        adapter?.refreshData(conjuId)
        updateVerbText()
    }

    /**
     * 동사 텍스트 업데이트
     */
    fun updateVerbText() {
        adapter?.notiDataChanged()
        // With no adapter, the text is set to null and shows nothing.
        text_conju.text = adapter?.getVerb()

    }
}
