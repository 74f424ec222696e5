/*
 * Turns each FeedContent into an AdInfo by choosing the builder slot and FeedType from the
 * content's runtime class.
 */
package unnamed;

public class FeedItemMapper extends BaseMapper<FeedContent, AdInfo> {

    public FeedItemMapper(PagedDataSource<FeedContent> dataSource) {
        super(dataSource);
    }

    @Override
    public AdInfo map(FeedContent content, int index) {
        AdInfo.FeedModelBuilder builder = AdInfo.builder();
        // The instanceof checks run in order, so content matching several types takes the first
        // branch.
        if (content instanceof Post) {
            builder.post((Post) content).type(FeedType.POST);
        } else if (content instanceof Survey) {
            builder.survey((Survey) content).type(FeedType.SURVEY);
        } else if (content instanceof News) {
            builder.news((News) content).type(FeedType.NEWS);
        } else if (content instanceof ProjectDto) {
            builder.project((ProjectDto) content).type(FeedType.PROJECT_POST);
        } else {
            builder.post(Post.fromContent(content)).type(FeedType.POST);
        }
        return builder.build();
    }
}
