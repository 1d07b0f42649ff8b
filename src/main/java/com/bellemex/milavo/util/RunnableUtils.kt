package com.bellemex.milavo.util

import com.bellemex.milavo.util.enums.RunnableKey

object RunnableUtils {
    private val runnableMap = HashMap<String, Runnable?>()

    /**
     * 러너블 컬렉션 초기화
     */
    @JvmStatic
    fun init() {
        runnableMap.clear()
    }

    /**
     * 저장된 러너블 가져오기
     *
     * @param key RunnableKey
     * @return Runnable
     */
    @JvmStatic
    fun getRunnable(key: RunnableKey): Runnable? {
        return runnableMap[key.name]
    }

    /**
     * 러너블 저장
     *
     * @param key RunnableKey
     * @param runnable Runnable
     */
    @JvmStatic
    fun setRunnable(key: RunnableKey, runnable: Runnable) {
        runnableMap[key.name] = runnable
    }

    /**
     * 러너블 삭제
     *
     * @param key RunnableKey
     */
    @JvmStatic
    fun removeRunnable(key: RunnableKey) {
        runnableMap.remove(key.name)
    }

    /**
     * 러너블 실행
     *
     * @param key RunnableKey
     * @return Boolean
     */
    @JvmStatic
    fun run(key: RunnableKey): Boolean {
        val runnable = getRunnable(key)
        if (runnable != null) {
            Thread(runnable).start()
            MilavoUtils.postDelayed({ removeRunnable(key) }, 1000)
            return true
        }
        return false
    }
}
