// Generated per app by the data-binding compiler in a Gradle build; written here to match.
package androidx.databinding;

/**
 * Registers the app module's mapper, whose collectDependencies list names six further module
 * mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galvolia.post.DataBinderMapperImpl());
  }
}
