/*
 * Sends every view this inflater creates through a TypekitFactory so fonts are applied during
 * inflation. Factories set on it are wrapped in WrapperFactory or WrapperFactory2, which pass the
 * delegate's view to the TypekitFactory. Before the first inflate, a PrivateWrapperFactory2 around
 * the context is installed by reflection. Views that no factory creates come through the
 * overridden onCreateView methods, which try fixed package prefixes before the base class. Every
 * wrapper this instance builds shares the typekitFactory field, and isSetPrivateFactory limits the
 * reflective setup to one attempt.
 */
package com.bellemex.milavo.ui.typekit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bellemex.milavo.util.DLog
import java.lang.reflect.Method
import org.xmlpull.v1.XmlPullParser

class TypekitLayoutInflater : LayoutInflater {
    private var typekitFactory: TypekitFactory?
    private var isSetPrivateFactory = false

    companion object {
        private val CLASS_PREFIX_LIST = arrayOf("android.widget.", "android.webkit.")

        /**
         * Searches public methods, inherited ones included, and takes the first with a matching
         * name whatever its parameters. Returns null when none matches.
         */
        fun getMethod(clazz: Class<*>, methodName: String): Method? {
            return clazz.methods.firstOrNull { it.name == methodName }?.apply {
                isAccessible = true
            }
        }

        /**
         * With a null method nothing is invoked.
         */
        fun invokeMethod(obj: Any?, method: Method?, vararg args: Any?) {
            runCatching {
                method?.invoke(obj, *args)
            }.onFailure {
                DLog.printStackTrace(it)
            }

            /*
         * method 를 찾지 못할 경우 Exception 발생하면 안되기때문에
         * Exception은 Catch해서 로그로만 남겨놓는다.
         */
        }
    }

    /**
     * Clones pass cloned = true, so factories copied from the original are kept as they are.
     */
    override fun cloneInContext(newContext: Context): LayoutInflater {
        return TypekitLayoutInflater(this,  newContext, true)
    }

    /**
     * typekitFactory is created before initLayoutFactories because the wrappers built there
     * capture it, and with a null value each wrapper's onCreateView would return null.
     */
    constructor(original: LayoutInflater, newContext: Context, cloned: Boolean) : super(original, newContext) {
        typekitFactory = TypekitFactory()
        initLayoutFactories(cloned)
    }

    private fun initLayoutFactories(cloned: Boolean) {
        // 기존 Factory2 정보 초기화 및 Factory 정보 복사
        // 초기화 및 복사시 Wrapper가 설정되지 않게 처리 한다.
        if (!cloned) {
            // Reassigning the property calls the overridden setFactory2 below, which wraps the
            // copied factory. The type check keeps an existing wrapper from being wrapped twice.
            if (factory2 != null && factory2 !is WrapperFactory2) {
                factory2 = factory2
            }
            if (factory != null && factory !is WrapperFactory) {
                factory = factory
            }
        }
    }

    override fun inflate(resource: Int, root: ViewGroup?, attachToRoot: Boolean): View {
        // Runs before each inflate, but the flag lets only the first call do work, so the private
        // factory is in place before any tag is created.
        setPrivateFactoryInternal()
        return super.inflate(resource, root, attachToRoot)
    }

    override fun inflate(parser: XmlPullParser, root: ViewGroup?, attachToRoot: Boolean): View {
        setPrivateFactoryInternal()
        return super.inflate(parser, root, attachToRoot)
    }

    private fun setPrivateFactoryInternal() {
        if (isSetPrivateFactory) return
        // Only a context that is itself a Factory2, such as an Activity, can serve as the
        // delegate. Otherwise setup is marked done with nothing installed.
        if (context !is Factory2) {
            isSetPrivateFactory = true
            return
        }
        val privateFactory = getMethod(LayoutInflater::class.java, "setPrivateFactory")
        if (privateFactory != null) {
            invokeMethod(this, privateFactory, PrivateWrapperFactory2(context as Factory2, this, typekitFactory))
        }
        // The flag is set even when the method is not found or the call fails, so reflection is
        // tried once per inflater.
        isSetPrivateFactory = true
    }

    override fun setFactory(factory: Factory) {
        // Example: setting a plain Factory stores WrapperFactory(plain, typekitFactory), while
        // setting that wrapper again stores it as is.
        if (factory !is WrapperFactory) {
            super.setFactory(WrapperFactory(factory, typekitFactory))
        } else {
            super.setFactory(factory)
        }
    }

    override fun setFactory2(factory2: Factory2) {
        if (factory2 !is WrapperFactory2) {
            super.setFactory2(WrapperFactory2(factory2, typekitFactory))
        } else {
            super.setFactory2(factory2)
        }
    }

    @Throws(ClassNotFoundException::class)
    override fun onCreateView(parent: View?, name: String, attrs: AttributeSet): View {
        // The base three-argument onCreateView delegates to the two-argument overload below, which
        // already applies Typekit. The R.id.typekit tag keeps a TextView from being styled again
        // on this second pass.
        typekitFactory?.let { _typekitFactory ->
            return _typekitFactory.onViewCreated(super.onCreateView(parent, name, attrs), name, parent, context, attrs)
                ?: throw ClassNotFoundException()
        }
        // Reached only when typekitFactory is null.
        throw ClassNotFoundException()
    }

    @Throws(ClassNotFoundException::class)
    override fun onCreateView(name: String, attrs: AttributeSet): View {
        // Example: the tag "WebView" fails as android.widget.WebView, is logged, and then succeeds
        // as android.webkit.WebView. Names found under neither prefix fall through to the base
        // class.
        for (prefix in CLASS_PREFIX_LIST) {
            try {
                val view = createView(name, prefix, attrs)
                typekitFactory?.let { _typekitFactory ->
                    return _typekitFactory.onViewCreated(view, name, null, view.context, attrs)
                        ?: throw ClassNotFoundException()
                }
                // Thrown inside the try so that a null typekitFactory is logged and the next
                // prefix is tried, just as for a class that does not exist.
                throw ClassNotFoundException()
            } catch (e: Exception) {
                DLog.printStackTrace(e)
                // In this case we want to let the base class take a crack
                // at it.
            }
        }
        return super.onCreateView(name, attrs)
    }

    /**
     * A view the delegate factory made is returned untouched. If createView fails, the error is
     * logged and null is returned as if nothing were created.
     */
    private fun createCustomViewInternal(parent: View?, view: View?, name: String?, viewContext: Context, attrs: AttributeSet): View? {
        var _view = view
        if (_view == null && name != null && name.indexOf('.') > -1) {
            _view = runCatching {
                createView(name, null, attrs)
            }.onFailure {
                DLog.printStackTrace(it)
            }.getOrNull()
            /*
             * 라이브러리와 같이 \'.\'이 포함된 View 태그의 경우
             * inflate된 View가 null이면 수동으로 inflate 처리를 해준다.
             */
        }
        return _view
    }

    /**
     * Returns the delegate's view after TypekitFactory has styled it, or null when typekitFactory
     * is null.
     */
    private class WrapperFactory(private val factory: Factory, private val typekitFactory: TypekitFactory?) : Factory {

        override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
            return typekitFactory?.onViewCreated(factory.onCreateView(name, context, attrs), name, null, context, attrs)
        }
    }

    /**
     * Open so PrivateWrapperFactory2 can reuse the fields and the three-argument method while
     * replacing the four-argument one.
     */
    private open class WrapperFactory2(
        protected val factory2: Factory2,
        protected val typekitFactory: TypekitFactory?
    ) : Factory2 {

        override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
            return typekitFactory?.onViewCreated(factory2.onCreateView(name, context, attrs), name, null, context, attrs)
        }

        override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
            return typekitFactory?.onViewCreated(factory2.onCreateView(parent, name, context, attrs), name, parent, context, attrs)
        }
    }

    /**
     * Installed as the private factory with the context's Factory2 as delegate, so the context's
     * own view creation is styled too. Dotted tags for which the delegate returns null are built
     * by createCustomViewInternal.
     */
    private class PrivateWrapperFactory2(
        factory2: Factory2,
        private val inflater: TypekitLayoutInflater,
        typekitFactory: TypekitFactory?
    ) : WrapperFactory2(factory2, typekitFactory) {

        override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
            typekitFactory?.let { _typekitFactory ->
                return _typekitFactory.onViewCreated(
                    inflater.createCustomViewInternal(
                        parent,
                        factory2.onCreateView(parent, name, context, attrs), name, context, attrs),
                    name, parent, context, attrs)
            }
            return null
        }
    }
}
