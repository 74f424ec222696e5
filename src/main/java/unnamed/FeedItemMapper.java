package unnamed;

public class FeedItemMapper extends BaseMapper<FeedContent, AdInfo> {

    public FeedItemMapper(PagedDataSource<FeedContent> dataSource) {
        super(dataSource);
    }

    @Override
    public AdInfo map(FeedContent o, int index) {
        AdInfo.FeedModelBuilder builder = AdInfo.builder();
        if (o instanceof Post) {
            builder.post((Post) o).type(FeedType.POST);
        } else if (o instanceof Survey) {
            builder.survey((Survey) o).type(FeedType.SURVEY);
        } else if (o instanceof News) {
            builder.news((News) o).type(FeedType.NEWS);
        } else if (o instanceof ProjectDto) {
            builder.project((ProjectDto) o).type(FeedType.PROJECT_POST);
        } else {
            builder.post(Post.fromContent(o)).type(FeedType.POST);
        }
        return builder.build();
    }
}
