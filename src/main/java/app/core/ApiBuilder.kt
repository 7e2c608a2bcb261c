/*
 * Builds HTTP service proxies and holds several unrelated helpers: copying value parameter models
 * onto new types, finding a saved-state owner up a view tree, finding a Java static scope along
 * the superclass chain, resolving an enum choice, and tagging a view with a saved-state owner.
 * createApi runs in a fixed order: JSON converter setup, base URL check, HTTP client with
 * timeouts, logging and request interceptor, converter and call adapter lists, interface checks,
 * then a dynamic proxy. The object holds no fields, so calls share only what HttpSupport and
 * RetrofitPlatform return.
 */
package app.core

import android.view.View
import clear.todo.list.calendar.task.board.R
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Collections
import pixie.ai.network.HttpSupport

object ApiBuilder {

    fun <T> createApi(endPoint: String, c: Class<T>, z: Boolean): T {
        val converterFactories = ArrayList<Any?>()
        val callAdapterFactories = ArrayList<Any?>()
        val json = HttpSupport.json
        val mediaType = ContentTypes.parse("application/json")
        val serializer = StringFormatSerializer()
        serializer.format = json
        converterFactories.add(SerializationConverterFactory(mediaType, serializer))
        val urlBuilder = UrlBuilder()
        urlBuilder.parse(null, endPoint)
        val baseUrl = urlBuilder.build()
        val pathSegments = baseUrl.pathSegments
        if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
        }
        val clientBuilder = HttpClientBuilder()
        // All three timeouts take the same TimeoutUtil.timeoutMillis() value.
        clientBuilder.connectTimeoutMillis = TimeoutUtil.timeoutMillis()
        clientBuilder.readTimeoutMillis = TimeoutUtil.timeoutMillis()
        clientBuilder.writeTimeoutMillis = TimeoutUtil.timeoutMillis()
        // The pool comes from HttpSupport rather than being created here, so every client built by
        // this method uses whatever pool that property returns.
        clientBuilder.connectionPool = HttpSupport.connectionPool
        val logger = if (z) {
            HttpSupport.bodyLogger
        } else {
            HttpSupport.headerLogger
        }
        val interceptors = clientBuilder.interceptors
        // Interceptors run in list order, so the logger is added ahead of ApiRequestInterceptor.
        interceptors.add(logger)
        interceptors.add(ApiRequestInterceptor(z))
        val client = HttpClient(clientBuilder)
        val callbackExecutor = RetrofitPlatform.callbackExecutor
        val builtInFactories = RetrofitPlatform.builtInFactories
        // callAdapterFactories is never filled here, so the call adapters are just the platform
        // defaults built for the callback executor.
        val callAdapters = ArrayList<Any?>(callAdapterFactories)
        val defaultCallAdapters = builtInFactories.defaultCallAdapterFactories(callbackExecutor)
        callAdapters.addAll(defaultCallAdapters)
        val defaultConverters = builtInFactories.defaultConverterFactories()
        // The capacity is sized for StandardConverters, the one JSON factory and the defaults.
        // StandardConverters goes first, the JSON factory second and the platform defaults last.
        val converters = ArrayList<Any?>(converterFactories.size + 1 + defaultConverters.size)
        converters.add(StandardConverters(0))
        converters.addAll(converterFactories)
        converters.addAll(defaultConverters)
        // ApiClient receives read-only views, so the lists cannot be changed through it.
        val unmodifiableConverters = Collections.unmodifiableList(converters)
        val unmodifiableCallAdapters = Collections.unmodifiableList(callAdapters)
        val apiClient = ApiClient(client, baseUrl, unmodifiableConverters, unmodifiableCallAdapters, callbackExecutor)
        // This check runs after the client is already built, so a class that is not an interface
        // fails only after that setup.
        if (!c.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
        }
        // This is a breadth-first walk over c and all of its super-interfaces. If any of them
        // declares type parameters, the call throws and names c when the offender is inherited.
        // For example, if A extends B<T>, the message reads "Type parameters are unsupported on B
        // which is an interface of A".
        val arrayDeque = ArrayDeque<Class<*>>(1)
        arrayDeque.add(c)
        while (!arrayDeque.isEmpty()) {
            val cls = arrayDeque.removeFirst()
            if (cls.typeParameters.size != 0) {
                val sb = StringBuilder("Type parameters are unsupported on ")
                sb.append(cls.name)
                if (cls != c) {
                    sb.append(" which is an interface of ")
                    sb.append(c.name)
                }
                throw IllegalArgumentException(sb.toString())
            }
            Collections.addAll(arrayDeque, *cls.interfaces)
        }
        // The proxy implements only c and sends every call to ServiceInvocationHandler with the
        // configured apiClient.
        return c.cast(Proxy.newProxyInstance(c.classLoader, arrayOf(c), ServiceInvocationHandler(apiClient, c)))
    }

    /**
     * Each new type is paired with an old parameter. The copy keeps the old index, annotations,
     * name, default flag, crossinline and noinline flags and source, and gets w as its owner.
     */
    fun copyValueParameters(
        list: List<TypeModel>,
        oldValueParameters: Collection<ValueParameterModel>,
        w: CallableModel
    ): ArrayList<ValueParameterModel> {
        val zipped = CollectionHelpers.zip(list, oldValueParameters)
        // The capacity comes from the zipped size, with 10 used when no size is known.
        val copies = ArrayList<ValueParameterModel>(IterableSizes.collectionSizeOrDefault(zipped, 10))
        for (item in zipped) {
            val pair = item as ValuePair
            val type = pair.first as TypeModel
            val old = pair.second as ValueParameterModel
            val index = old.index
            val annotations = old.annotations
            val name = old.name
            val declaresDefault = old.declaresDefaultValue()
            // Vararg parameters get the element type of the new array type.
            val varargElementType = if (old.varargElementType != null) {
                DescriptorLookup.moduleOf(w).builtIns.getArrayElementType(type)
            } else {
                null
            }
            val source = old.source
            val isCrossinline = old.isCrossinline
            val isNoinline = old.isNoinline
            copies.add(
                ValueParameterModel(
                    w, null, index, annotations, name, type, declaresDefault,
                    isCrossinline, isNoinline, varargElementType, source
                )
            )
        }
        return copies
    }

    /**
     * Walks from view up through its parents and maps each one to a saved-state owner. It returns
     * the first non-null owner, or null if the view and its ancestors yield none.
     */
    fun findSavedStateRegistryOwner(view: View): SavedStateOwner? {
        val owners = SequenceHelpers.mapNotNull(
            SequenceHelpers.generateSequence(view, ViewTreeLambdas.PARENT_VIEW),
            ViewTreeLambdas.SAVED_STATE_OWNER
        )
        return SequenceHelpers.firstOrNull(owners) as SavedStateOwner?
    }

    /**
     * Picks the first supertype that is a class or enum class, skipping Any. If that class's
     * static scope is a JavaStaticScope, it is returned; otherwise the search repeats from that
     * class. With only interface or Any supertypes, the result is null.
     */
    fun findParentStaticScope(os1: ClassModel): JavaStaticScope? {
        var superClass: ClassModel? = null
        for (supertype in os1.defaultType().typeConstructor().supertypes()) {
            val type = supertype as TypeModel
            if (BuiltInTypeChecks.isAnyOrNullableAny(type)) {
                continue
            }
            val classifier = type.typeConstructor().declaration()
            if (DescriptorKinds.isKindOf(classifier, DeclarationKind.CLASS) ||
                DescriptorKinds.isKindOf(classifier, DeclarationKind.ENUM_CLASS)
            ) {
                superClass = classifier as ClassModel
                break
            }
        }
        if (superClass == null) {
            return null
        }
        return superClass.staticScope() as? JavaStaticScope ?: findParentStaticScope(superClass)
    }

    /**
     * With z false, e2 (if given) is added to set, and the single element is returned; zero or
     * several elements give null. For example, {A} plus B gives null. With z true, e3 is e if set
     * holds e, else e1 if set holds e1, else null. The result is null when e3 is e and e2 is e1;
     * otherwise it is e2, or e3 when e2 is null.
     */
    fun resolveEnumSelection(set: Set<Enum<*>>, e: Enum<*>, e1: Enum<*>, e2: Enum<*>?, z: Boolean): Any? {
        if (!z) {
            return CollectionHelpers.singleOrNull(
                if (e2 != null) CollectionHelpers.toSet(SetHelpers.plus(set, e2)) else set
            )
        }
        val e3 = if (set.contains(e)) e else if (set.contains(e1)) e1 else null
        return if (e3 == e && e2 == e1) null else e2 ?: e3
    }

    /**
     * A null ns sets the tag to null.
     */
    fun setSavedStateRegistryOwner(view: View, ns: SavedStateOwner?) {
        view.setTag(R.id.view_tree_saved_state_registry_owner, ns)
    }
}
