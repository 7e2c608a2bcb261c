/*
 * Lazily computes one of three facts about a Java annotation, chosen by kind: its fully qualified
 * name, its type, or its arguments as a name-to-value map. All three read the shared
 * AnnotationDescriptor. The type lookup tries built-in classes, then the classpath resolver, then
 * compiled classes.
 */
package app.core;

import java.util.ArrayList;

public final class LazyResolver implements Action2 {
    /**
     * 0 selects the name, 1 the type, and any other value the argument map.
     */
    public final int kind;
    public final AnnotationDescriptor context;

    public LazyResolver(AnnotationDescriptor source, int kind) {
        this.kind = kind;
        this.context = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ReflectClassIds.classIdOf(ProtoBuilderHelper.javaClass(ProtoBuilderHelper.annotationClass(context.javaAnnotation.annotation))).asFqName();
            case 1: {
                AnnotationDescriptor descriptor = context;
                QualifiedName fqNameRef = descriptor.getFqName();
                Binding javaAnnotationArgument = descriptor.javaAnnotation;
                DefaultType defaultType;

                // With no qualified name, the result is an error type carrying the annotation's
                // text, and no lookup is made.
                if (fqNameRef == null) {
                    defaultType = ErrorTypes.createErrorType(ErrorKind.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION, javaAnnotationArgument.toString());
                } else {
                    Emitter ctx = descriptor.resolverContext;
                    ClassDescriptor3 classDescriptor = ClassLookup.findClass(fqNameRef, ((ResolverComponents) ctx.components).module.builtIns);

                    // Built-ins are tried first; the classpath resolver is asked only when they
                    // hold no such class.
                    if (classDescriptor == null) {
                        ReflectJavaClass javaClassImpl = new ReflectJavaClass(ProtoBuilderHelper.javaClass(ProtoBuilderHelper.annotationClass(javaAnnotationArgument.annotation)));
                        ResolverComponents lazyJavaResolverContext = (ResolverComponents) ctx.components;
                        ProductDetailsParamsBuilder resolverForModuleComponents = lazyJavaResolverContext.finder;
                        resolverForModuleComponents.getClass();
                        ClassResolver resolver = (ClassResolver) resolverForModuleComponents.resolver;

                        // The resolver must be set before this runs; otherwise an
                        // uninitialized-property error is thrown.
                        if (resolver == null) {
                            Intrinsics.throwUninitializedProperty("resolver");
                            throw null;
                        }

                        ClassDescriptor3 findClasspathDescriptor = resolver.resolveClass(javaClassImpl);
                        if (findClasspathDescriptor != null) classDescriptor = findClasspathDescriptor;
                        else {
                            // Last resort: a class id built from the name's parent and short name
                            // is looked up among compiled classes.
                            ClassIdentifier fqName = new ClassIdentifier(fqNameRef.parent(), fqNameRef.unsafeName.shortName());
                            CompiledClasses compiledClasses = lazyJavaResolverContext.deserialization.getComponents().compiledClasses;
                            ClassDescriptor3 compiledClassesDescriptor = Comparisons.findByClassId(lazyJavaResolverContext.module, fqName, compiledClasses);
                            classDescriptor = compiledClassesDescriptor;
                        }
                    }

                    defaultType = classDescriptor.getDefaultType();
                }
                return defaultType;
            }
            default: {
                AnnotationDescriptor descriptor = context;
                ArrayList arguments = descriptor.javaAnnotation.getArguments();
                ArrayList arrayList = new ArrayList();

                for (Object javaAnnotationArgument : arguments) {
                    JavaArgument javaAnnotationArgument2 = (JavaArgument) javaAnnotationArgument;

                    NameRef name = ((ReflectArgument) javaAnnotationArgument2).name;
                    // Unnamed arguments are keyed by SpecialNames.NO_NAME.
                    if (name == null) {
                        name = SpecialNames.NO_NAME;
                    }

                    ArgumentValue value = descriptor.resolveArgument(javaAnnotationArgument2);
                    // Arguments whose value cannot be resolved are dropped. An annotation with
                    // three arguments, one of them unresolvable, yields a two-entry map.
                    KeyValuePair pair = value != null ? new KeyValuePair(name, value) : null;

                    if (pair != null) {
                        arrayList.add(pair);
                    }
                }

                return MapUtils.toMap(arrayList);
            }
        }
    }
}
