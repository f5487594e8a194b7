package com.tnkfactory.ad.pub.transport;

import java.util.ArrayList;
import java.util.List;

/// <summary>
/// 클래스 관련 객체 모음
/// </summary>
final class ClassRefs {
	/// <summary>
	/// 객체 유형 정보, 직렬화 시 traits 참조로 사용됨
	/// </summary>
	public static final class ClassTraits {
		/**
		 * Defaults to empty, so a map is written with an empty class name.
		 */
		public String className = "";

		public boolean dynamic = false;	// member가 외부에서 정의될 수 있는 유형인지를 나타내는 값
		public List<String> memberNames = null;

		public ClassTraits() {
		}

		/**
		 * Only this constructor creates memberNames. The default constructor leaves it null until
		 * the caller sets it.
		 */
		public ClassTraits(String className, boolean dynamic) {
			this.className = className;
			this.dynamic = dynamic;
			this.memberNames = new ArrayList<String>();
		}
	}
}
