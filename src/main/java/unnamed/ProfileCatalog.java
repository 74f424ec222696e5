/*
 * Supplies fixed sample data for the app's screens. Public static fields hold shared profile
 * cards, a full user, companies and one address. Static build methods assemble new lists of feed
 * items, sponsors, ratings, team members, reviews, projects, skills, messages, contacts, follow
 * suggestions, users and job offers from builders. Many list elements are those static objects,
 * read when the method runs, so the same object can appear in several lists and in every call's
 * result. buildPosts calls buildFeed for its first item, and buildRatings calls buildProjects once
 * per rating.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Has only static members and no declared constructor, so no instance holds state. Every public
 * field is static but not final, so any code can swap one. A build method that reads a field then
 * picks up the new object on its next call.
 */
public class ProfileCatalog {
    /**
     * Full user record with phone, mobile, email, avatar, headline, address, badge, username,
     * education and id "1". buildReviews passes this field as its second reviewer, so that review
     * shares this object. The id string "1" is also given to featuredProfile and to both users
     * built inside buildReviews, so the id alone does not pick out this user.
     */
    public static User mainProfile = User.builder()
            .name("کاوه پارسا")
            .phone("0310000001")
            .mobile("09100000001")
            .email("k.parsa@mail.example")
            .avatarUrl("https://avatars.example/user-1.jpg")
            .headline("یک برنامه نویس خسته")
            .address(Address.builder()
                            .province(Province.builder().name("اصفهان").build())
                            .city(City.builder().name("اصفهان").build())
                            .build())
            .badge(BadgeType.SILVER)
            .address(Address.builder()
                    .province(Province.builder().name("اصفهان").build())
                    .build())
            .username("kaveh.parsa")
            .education(Education.builder()
                    .title("لیسانس")
                    .build())
            .id("1")
            .build();

    /**
     * USER card with a SILVER badge, level "1" and id "1". It is the author of the content built
     * by buildFeed and supplies the image of the first item in buildPosts. It fills two of the six
     * viewer slots in the profile-viewers item and the first entry of buildContacts. buildUsers
     * repeats its name, image URL, description and badge as separate literals, so editing this
     * card leaves that list unchanged.
     */
    public static ProfileCard featuredProfile = ProfileCard.builder()
            .name("کاوه پارسا")
            .imageUrl("https://unsplash.com/photos/cKT0oJL9vMI/download?force=true")
            .description("یک برنامه نویس خسته")
            .role(UserType.USER)
            .badge(BadgeType.SILVER)
            .level("1")
            .id("1")
            .build();

    /**
     * GOLD card and the only card field whose level is not "1". buildPosts uses its image for the
     * friend-request notification and for the profile-viewers item, and lists it twice among the
     * viewers. buildContacts builds its second entry from this card.
     */
    public static ProfileCard goldUserProfile = ProfileCard.builder()
            .name("مهندس فرهاد زمانی")
            .imageUrl("http://absorbmarketing.com/wp-content/uploads/2015/01/Picture-of-person.png")
            .description("آچار فرانسه")
            .role(UserType.USER)
            .badge(BadgeType.GOLD)
            .level("2")
            .id("2")
            .build();

    /**
     * Card with role COMPANY and no description set. It is read only in buildContacts, which takes
     * just its image URL, badge and name and marks that entry ContactType.Company. So the unset
     * description does not reach that list.
     */
    public static ProfileCard companyCard = ProfileCard.builder()
            .name("شرکت ساختمانی رزومی")
            .imageUrl("http://www.sprocketnetworks.com/wp-content/uploads/2015/01/Server-982x10242-300x320.png")
            .role(UserType.COMPANY)
            .badge(BadgeType.GOLD)
            .level("1")
            .id("3")
            .build();

    static {
        ProfileCard.builder()
                .name("پروژه پدیده شاندیز")
                .imageUrl("http://1padide.ir/wp-content/uploads/2015/04/logo-WWW.1PADIDE.IR_-300x273.jpg")
                .description("پروژه کلاهبرداری بزرگ پدیده شاندیز")
                .role(UserType.PROJECT)
                .badge(BadgeType.SILVER)
                .level("5")
                .id("4")
                .build();
    }

    /**
     * location must stay declared above caldarioCompany, padideCompany and the static block further
     * down. Static fields are set top to bottom when the class is first used, and naming location
     * in an initializer above its own declaration would not compile. The same location object is
     * passed to every company that uses it, so none of them gets an Address of its own.
     */
    public static Address location =
            Address.builder()
                    .country(Country.builder()
                            .name("ایران")
                            .code("212")
                            .build())
                    .province(Province.builder()
                            .name("اصفهان")
                            .code("2323")
                            .build())
                    .city(City.builder()
                            .name("اصفهان")
                            .code("3434")
                            .build())
                    .street("خیابان آبشار")
                    .postalCode("123131")
                    .build();

    /**
     * BRONZE USER card with id "5". buildPosts uses its image for both the birthday notification
     * and the endorsement item, and lists it twice among the six viewers. buildContacts builds its
     * last entry from it.
     */
    public static ProfileCard engineerProfile = ProfileCard.builder()
            .name("مهندس یزدانی")
            .imageUrl("http://thehill.com/sites/default/files/styles/thumb_small_article/public/zinkeryan_071816gn_lead.jpg?itok=h-te-ITb")
            .description("رییس کل")
            .role(UserType.USER)
            .badge(BadgeType.BRONZE)
            .level("1")
            .id("5")
            .build();

    /**
     * caldarioCompany's logo is the image of the last feed item, and the same object is the first
     * reviewer in buildReviews and the second entry in buildTeam.
     */
    public static CompanyBuilder caldarioCompany = CompanyBuilder.builder()
            .name("شرکت ایساتیس")
            .address(location)
            .phone("0310000002")
            .mobile("09100000002")
            .email("bahram@mail.example")
            .website("www.bahram.example")
            .description("طراحان نوین صنعت ساختمان")
            .badge(BadgeType.GOLD)
            .logoUrl("http://www.sprocketnetworks.com/wp-content/uploads/2015/01/Server-982x10242-300x320.png")
            .build();

    /**
     * SILVER company that shares location and sets no phone, mobile, email or website, so those
     * stay at whatever the builder leaves unset. Its logo URL becomes the image of the
     * job-suggestion item in buildPosts. In buildTeam it is the first company added, at index 1,
     * right after the user built there.
     */
    public static CompanyBuilder padideCompany = CompanyBuilder.builder()
            .name("شرکت پدیده شاندیز مشهد")
            .description("مجری پروژه عظیم پدیده شاندیز مشهد مقدس")
            .address(location)
            .badge(BadgeType.SILVER)
            .logoUrl("http://1padide.ir/wp-content/uploads/2015/04/logo-WWW.1PADIDE.IR_-300x273.jpg")
            .build();

    /**
     * Unlike the companies that share location, this one gets an Address of its own holding only a
     * city and a street. Country, province and postal code are passed as explicit nulls. The casts
     * give each null one static type, which matters only if those builder methods are overloaded.
     * In buildTeam this object sits at index 6.
     */
    public static CompanyBuilder caldarioBuilding = CompanyBuilder.builder()
            .name("ایساتیس سازه")
            .logoUrl("")
            .badge(BadgeType.GOLD)
            .address(
                    Address.builder()
                            .city(City.builder()
                                    .name("اصفهان")
                                    .build())
                            .street("خیابان آبشار")
                            .country((Country) null)
                            .province((Province) null)
                            .postalCode(null)
                            .build())
            .build();

    /**
     * Same inline-address pattern as caldarioBuilding: a city and a street, with explicit nulls
     * for the rest. It carries a SILVER badge and sits at index 7 in buildTeam.
     */
    public static CompanyBuilder projectOffice = CompanyBuilder.builder()
            .name("صفا رایانه")
            .logoUrl("https://unsplash.com/photos/FZpCcPss9to/download?force=true")
            .badge(BadgeType.SILVER)
            .address(
                    Address.builder()
                            .city(City.builder()
                                    .name("تهران")
                                    .build())
                            .street("تجریش")
                            .country((Country) null)
                            .province((Province) null)
                            .postalCode(null)
                            .build())
            .build();

    /**
     * BRONZE company with its own city-and-street address and nulls elsewhere. buildTeam adds it
     * right after caldarioCompany, at index 3.
     */
    public static CompanyBuilder almotCompany = CompanyBuilder.builder()
            .name("الموت")
            .logoUrl("https://avatars.example/u/1.png")
            .badge(BadgeType.BRONZE)
            .address(
                    Address.builder()
                            .city(City.builder()
                                    .name("اصفهان")
                                    .build())
                            .street("چهارباغ")
                            .country((Country) null)
                            .province((Province) null)
                            .postalCode(null)
                            .build())
            .build();

    /**
     * GOLD company built the same way. The closing parenthesis after the address ends the address
     * argument, and the trailing build belongs to the company builder. buildTeam places it at
     * index 4.
     */
    public static CompanyBuilder awatakCompany = CompanyBuilder.builder()
            .name("آواتک")
            .logoUrl("https://avatars.example/u/2.png")
            .badge(BadgeType.GOLD)
            .address(Address.builder()
                            .city(City.builder()
                                            .name("تهران")
                                            .build())
                            .street("ولی عصر")
                            .country((Country) null)
                            .province((Province) null)
                            .postalCode(null)
                            .build()
            ).build();

    /**
     * BRONZE company with its own city-and-street address; buildTeam places it at index 5.
     */
    public static CompanyBuilder badranCompany = CompanyBuilder.builder()
            .name("بادرانان")
            .logoUrl("https://unsplash.com/photos/wgivdx9dBdQ/download?force=true")
            .badge(BadgeType.BRONZE)
            .address(Address.builder()
                    .city(City.builder()
                            .name("شیراز")
                            .build())
                    .street("فردوسی")
                    .country((Country) null)
                    .province((Province) null)
                    .postalCode(null)
                    .build()
            ).build();

    /**
     * GOLD company with its own city-and-street address. It is the last member added in buildTeam,
     * at index 8.
     */
    public static CompanyBuilder takSazehCompany = CompanyBuilder.builder()
            .name("تک سازه")
            .logoUrl("https://unsplash.com/photos/9Q_pLLP_jmA/download?force=true")
            .badge(BadgeType.GOLD)
            .address(Address.builder()
                    .city(City.builder()
                            .name("کیش")
                            .build())
                    .street("عطار")
                    .country((Country) null)
                    .province((Province) null)
                    .postalCode(null)
                    .build()
            ).build();

    static {
        CompanyBuilder.builder()
                .name("دانشگاه صنعتی اصفهان")
                .description("دانشگاه شماره یک ایران")
                .address(location)
                .badge(BadgeType.GOLD)
                .logoUrl("https://upload.wikimedia.org/wikipedia/commons/thumb/8/83/Isfahan_University_of_Technology_%28seal%29.svg/1200px-Isfahan_University_of_Technology_%28seal%29.svg.png")
                .build();

        CompanyBuilder.builder()
                .name("دبیرستان ادب")
                .description("")
                .address(location)
                .build();

        CompanyBuilder.builder()
                .name("مدرسه فرزانگان امین")
                .description("")
                .address(location)
                .build();

        CompanyBuilder.builder()
                .name("دبستان شهید نراقی")
                .description("")
                .address(location)
                .build();

        // leftover sample values; nothing reads them
        System.currentTimeMillis();
        new Random(0L);
        new Random(0L);
        (new String[1])[0] = "هاتف ، صغیر ، فرهنگ ، البرز ، اژه های ، عدل";
        String[] skills = {"Android ", "JavaSE,JavaEE,JavaME", "IOS", "SQL", "OS", "Web,C#,Unity,Power,Sport"};
        (new String[1])[0] = "developer,desginer,manager,driver,servicer,black team";
    }

    /**
     * Builds one post whose content gathers five attachments, three images, two links, three tags,
     * a title, a type, a timestamp and id "1", then wraps that content in a Post. Each call
     * creates new attachment and image lists and new content, but the author is always the shared
     * featuredProfile object. buildPosts calls this for its first item, so a change here shows up
     * in that feed item.
     */
    public static Post buildFeed() {
        // Attachments are appended in a fixed order: index 0 is the jpg and index 4 the xlsx. Each
        // sets a title, an extension string without a leading dot, and a URL.
        ArrayList<Attachment> attachments = new ArrayList<>();
        attachments.add(Attachment.builder().
                title("ضمیمه عکس")
                .extension("jpg")
                .url("http://www.iribnews.ir/files/fa/news/1396/4/13/1142825_892.jpg")
                .build());

        attachments.add(Attachment.builder().
                title("ضمیمه صوتی")
                .extension("mp3")
                .url("https://ia802508.us.archive.org/5/items/testmp3testfile/mpthreetest.mp3")
                .build());

        attachments.add(Attachment.builder().
                title("ضمیمه ویدیو")
                .extension("mp4")
                .url("http://techslides.com/demos/sample-videos/small.mp4")
                .build());

        attachments.add(Attachment.builder().
                title("ضمیمه PDF")
                .extension("pdf")
                .url("http://www.pdf995.com/samples/pdf.pdf")
                .build());

        attachments.add(Attachment.builder().
                title("ضمیمه اکسل")
                .extension("xlsx")
                .url("https://tcd.blackboard.com/webapps/dur-browserCheck-BBLEARN/samples/sample.xlsx")
                .build());

        // Three images, all typed IMAGE. The first and third share a caption and a thumbnail
        // literal but have different URLs and are separate objects.
        List<ProjectImage> multiImages = new ArrayList<>();
        multiImages.add(ProjectImage.builder()
                .url("https://unsplash.com/photos/6wQId4r0uA4/download?force=true")
                .caption("بچه های شرکت")
                .mediaType(MediaType.IMAGE)
                .thumbnailUrl("https://images.example/sample-4.jpg")
                .build());

        multiImages.add(ProjectImage.builder()
                .url("https://unsplash.com/photos/x-Kutgkolcs/download?force=true")
                .caption("ماشینم!")
                .mediaType(MediaType.IMAGE)
                .thumbnailUrl("http://blog.caranddriver.com/wp-content/uploads/2015/11/BMW-2-series.jpg")
                .build());

        multiImages.add(ProjectImage.builder()
                .url("https://unsplash.com/photos/zXEz623h_U0/download?force=true")
                .caption("بچه های شرکت")
                .mediaType(MediaType.IMAGE)
                .thumbnailUrl("https://images.example/sample-4.jpg")
                .build());

        // The text is one very long literal, and featured is set to true. links and tags come from
        // Arrays.asList, which returns fixed-size lists, so adding to them later throws
        // UnsupportedOperationException. The date is a millisecond count held as a long. Its L
        // suffix is required because 1523055555000 exceeds the int maximum of 2147483647.
        PostContent bigBaby = PostContent.builder().
                author(featuredProfile)
                .text("تقاطع جنوب غربی بزرگراه شهید ستاری  و بلوار فردوس غرب،  در منطقه ۵ شهرداری  تهران در سال ۱۳۸۷به شرکت تعلق دارد و از زمان انعقاد قرارداد ، تکمیل عملیات احداث به  فروشنده و شریک واگذار گردید. پروژه در زمینی به مساحت ۱۰,۱۵۸ متر مربع و در قالب ۷ بلوک H..A,B,C,D,E.F هریک ۸ الی ۲۵ طبقه  می باشد ، کل سطح زیربنا ۹۳,۱۱۹ متر مربع می باشد تقاطع جنوب غربی بزرگراه شهید ستاری  و بلوار فردوس غرب،  در منطقه ۵ شهرداری  تهران در سال ۱۳۸۷به شرکت تعلق دارد و از زمان انعقاد قرارداد ، تکمیل عملیات احداث به  فروشنده و شریک واگذار گردید. پروژه در زمینی به مساحت ۱۰,۱۵۸ متر مربع و در قالب ۷ بلوک H..A,B,C,D,E.F هریک ۸ الی ۲۵ طبقه  می باشد ، کل سطح زیربنا ۹۳,۱۱۹ متر مربع می باشد تقاطع جنوب غربی بزرگراه شهید ستاری  و بلوار فردوس غرب،  در منطقه ۵ شهرداری  تهران در سال ۱۳۸۷به شرکت تعلق دارد و از زمان انعقاد قرارداد ، تکمیل عملیات احداث به  فروشنده و شریک واگذار گردید. پروژه در زمینی به مساحت ۱۰,۱۵۸ متر مربع و در قالب ۷ بلوک H..A,B,C,D,E.F هریک ۸ الی ۲۵ طبقه  می باشد ، کل سطح زیربنا ۹۳,۱۱۹ متر مربع می باشد تقاطع جنوب غربی بزرگراه شهید ستاری  و بلوار فردوس غرب،  در منطقه ۵ شهرداری  تهران در سال ۱۳۸۷به شرکت تعلق دارد و از زمان انعقاد قرارداد ، تکمیل عملیات احداث به  فروشنده و شریک واگذار گردید. پروژه در زمینی به مساحت ۱۰,۱۵۸ متر مربع و در قالب ۷ بلوک H..A,B,C,D,E.F هریک ۸ الی ۲۵ طبقه  می باشد ، کل سطح زیربنا ۹۳,۱۱۹ متر مربع می باشدتقاطع جنوب غربی بزرگراه شهید ستاری  و بلوار فردوس غرب،  در منطقه ۵ شهرداری  تهران در سال ۱۳۸۷به شرکت تعلق دارد و از زمان انعقاد قرارداد ، تکمیل عملیات احداث به  فروشنده و شریک واگذار گردید. پروژه در زمینی به مساحت ۱۰,۱۵۸ متر مربع و در قالب ۷ بلوک H..A,B,C,D,E.F هریک ۸ الی ۲۵ طبقه  می باشد ، کل سطح زیربنا ۹۳,۱۱۹ متر مربع می باشد تقاطع جنوب غربی بزرگراه شهید ستاری  و بلوار فردوس غرب،  در منطقه ۵ شهرداری  تهران در سال ۱۳۸۷به شرکت تعلق دارد و از زمان انعقاد قرارداد ، تکمیل عملیات احداث به  فروشنده و شریک واگذار گردید. پروژه در زمینی به مساحت ۱۰,۱۵۸ متر مربع و در قالب ۷ بلوک H..A,B,C,D,E.F هریک ۸ الی ۲۵ طبقه  می باشد ، کل سطح زیربنا ۹۳,۱۱۹ متر مربع می باشدتقاطع جنوب غربی بزرگراه شهید ستاری  و بلوار فردوس غرب،  در منطقه ۵ شهرداری  تهران در سال ۱۳۸۷به شرکت تعلق دارد و از زمان انعقاد قرارداد ، تکمیل عملیات احداث به  فروشنده و شریک واگذار گردید. ")
                .images(multiImages)
                .featured(true)
                .links(Arrays.asList("www.yahoo.com","www.google.com"))
                .tags(Arrays.asList("علمی","فرهنگی","آموزشی"))
                .title("نمای کلی از پروژه بلوار فردوس")
                .type(PostType.POST)
                .date(1523055555000L)
                .attachments(attachments)
                .id("1")
                .build();

        // Only the content is set on the Post; every other Post field keeps the builder's default.
        return Post.builder().content(bigBaby).build();
    }

    /**
     * Returns a new settings object on every call, with only enabled set to true; nothing in this
     * class keeps or reuses it.
     */
    public static AppSetting buildSettings() {
        return AppSetting.builder()
                .enabled(true)
                .build();

    }

    /**
     * Builds the feed as seven FeedItems, each wrapping one kind of entry. In order: a shared
     * post, a notification with a congratulation action, a skill endorsement, a job suggestion, a
     * notification with a friend-request action, a profile-viewers summary and a notification with
     * only HTML text. Every item's image is read from a static card or company at call time. Ids
     * run "1", "2", then "3" for the last five, so an id does not single out an item.
     */
    public static ArrayList<FeedItem> buildPosts() {

        ArrayList<FeedItem> posts = new ArrayList<>();

        // Wraps a fresh Post from buildFeed. The image is featuredProfile's, the same object that
        // buildFeed sets as author, so the item picture and the post author match.
        SharedPostItem firstPost = SharedPostItem.builder()
                .post(buildFeed())
                .htmlTitle("<font color='#585858'><strong>کاوه پارسا</strong></font><font color='#BCBCBC'> به اشتراک گذاشته است</font>")
                .imageUrl(featuredProfile.getImageUrl())
                .id("1")
                .build();

        // Each FeedItem builder sets exactly one slot; the other slots stay at the builder
        // default, and that is how the kind of each item is told apart.
        posts.add(FeedItem.builder()
                .sharedPost(firstPost)
                .build());


        // The action carries a URI, a label, an enabled flag and the message to show on success.
        // The title mixes quoted and unquoted HTML attribute values, so whatever renders it must
        // accept both forms.
        NotificationItem postManagementPost = NotificationItem.builder()
                .action(NotificationAction.builder()
                        .uri("shalodeh://sayCongratulation/ABBCCDD")
                        .label("تبریک بگو")
                        .enabled(true)
                        .successMessage("پیام تبریک شما برای داریوش یزدانی ارسال شد")
                        .build())
                .htmlTitle("<font color=#333333>با بهترین آرزوها برای تولد </font><font color=\"#ff0000\" size=\"7\">۷۰</font>سالگی <strong><font color= #000000>داریوش یزدانی</font></strong>")
                .htmlSubtitle("<strong><font color=#417DB7>(دوشنبه ۱۹ آذر ۱۳۹۶)</font></strong>")
                .imageUrl(engineerProfile.getImageUrl())
                .id("2")
                .build();

        posts.add(FeedItem.builder()
                .notification(postManagementPost)
                .build()
        );


        // skillId and userId are plain strings. Nothing in this class resolves them, and the
        // entries from buildSkills carry no ids to match against.
        EndorsementItem engineerPost = EndorsementItem.builder()
                .skillId("233")
                .userId("11")
                .htmlTitle("<font color=#417DB7><strong>داریوش یزدانی</strong> در انتظار تایید مهارت <strong>مهندسی جوش درجه ۲</strong></font>")
                .imageUrl(engineerProfile.getImageUrl())
                .id("3")
                .build();

        posts.add(FeedItem.builder()
                        .endorsement(engineerPost)
                        .build()
        );

        // The nested job offer has a description, a title, tags and id "34" but no company. The
        // item's picture comes from padideCompany's logo instead. The item id "3" is separate from
        // the job's id "34".
        JobSuggestionItem patideEmploy = JobSuggestionItem.builder()
                .job(JobOffer.builder()
                        .description("شرکت ایساتیس تعدادی برنامه نویس اندروید استخدام مینماید")
                        .title(JobTitle.builder()
                                .name("برنامه نویس")
                                .build())
                        .tags(Arrays.asList("android", "برنامه نویس", "ios developer"))
                        .id("34")
                        .build())
                .id("3")
                .htmlTitle("<p>تعداد <span style=\"color: #ff0000; font-size: 32px;\"><strong>۲</strong></span> شغل مناسب برای شما در <strong><span style=\"color: #ff0000;\">شرکت پدیده شاندیز</span></strong> وجود دارد</p>")
                .imageUrl(padideCompany.getLogoUrl())
                .build();

        posts.add(FeedItem.builder()
                .jobSuggestion(patideEmploy)
                .build());

        // Both the title and the success message hold HTML markup here, while the first
        // notification's success message is plain text. So a screen that shows success messages
        // may meet either form.
        NotificationItem patideEmployFriend = NotificationItem.builder()
                .action(NotificationAction.builder()
                        .uri("shalodeh://requestFriend/targetUserIdHere")
                        .label("درخواست دوستی")
                        .enabled(true)
                        .successMessage("درخواست دوستی شما برای <font color=#417DB7><strong>مهندس فرهاد زمانی</strong></font> ارسال شد")
                        .build())
                .htmlTitle("<font color=#417DB7><strong>مهندس فرهاد زمانی</strong></font> به شرکت ساختمانی رزومی پیوست!")
                .id("3")
                .imageUrl(goldUserProfile.getImageUrl())
                .build();

        posts.add(FeedItem.builder()
                .notification(patideEmployFriend)
                .build()
        );

        // The viewers are the three cards twice over in the same order: six entries that are only
        // three distinct objects. The title names two viewers and counts four more, which matches
        // six entries minus the two named.
        ProfileViewersItem inviteFriendsToPostPlease = ProfileViewersItem.builder()
                .viewers(Arrays.asList(featuredProfile, goldUserProfile, engineerProfile, featuredProfile, goldUserProfile, engineerProfile))
                .htmlTitle("<p><strong><span style=\"color: #417DB7;\">کاوه پارسا</span></strong>، <strong><span style=\"color: #417DB7;\">فرهاد زمانی</span></strong> و ۴ نفر دیگر پروفایل شما را دیده اند</p>")
                .imageUrl(goldUserProfile.getImageUrl())
                .id("3")
                .build();

        posts.add(FeedItem.builder()
                .profileViewers(inviteFriendsToPostPlease)
                .build());

        // Sets title, body, image and id but no action, so this is the only notification in the
        // feed without one. The body embeds an image tag sized 200 by 200, and the item image is
        // caldarioCompany's logo.
        NotificationItem letsCongratulateNorouz = NotificationItem.builder()
                .htmlBody("<p>در ایام عید نوروز شما میتوانید با افزودن دوستان خود به <strong><span style=\"color: #417db7;\"> شبکه ملی شرکت ساختمانی رزومی،</span></strong> شانس خود را در قرعه کشی یک دستگاه <span style=\"color: #ff0000;\"><strong>تراکتور</strong></span> افزایش دهید.</p><img src=\"http://www.borojerdi.ir/attachment/352129.jpg\" alt=\"\" width=\"200\" height=\"200\" />")
                .htmlTitle("<p>فرا رسیدن<font color=#008000><strong> نوروز باستانی</strong></font> و <strong><font color=#339966>عید نوروز</font></strong> را خدمت شما تبریک عرض میکنیم")
                .imageUrl(caldarioCompany.getLogoUrl())
                .id("3")
                .build();

        posts.add(FeedItem.builder()
                .notification(letsCongratulateNorouz)
                .build());


        return posts;
    }


    /**
     * Returns sixteen sponsors: the same four, in the same order, added four times. Each add
     * builds a new Sponsor from identical literals, so equal entries are separate objects, and
     * editing one leaves its repeats alone.
     */
    public static List<Sponsor> buildSponsors() {

        ArrayList<Sponsor> sponsors = new ArrayList<>();

        sponsors.add(Sponsor.builder()
                .name("پرویز شریفی")
                .description("برقکار در پروژه مترو اصفهان")
                .imageUrl("https://avatars.example/user-1.jpg")
                .build());

        sponsors.add(Sponsor.builder()
                .name("شرکت پریشان")
                .description("راه\u200cسازی")
                .imageUrl("https://mahanrahco.com/wp-content/uploads/2016/03/mahanrah_Logo_2_1-450x450.png")
                .build());

        sponsors.add(Sponsor.builder()
                .name("کامران رحیمی")
                .description("مهندس ناظر شرکت ایساتیس")
                .imageUrl("https://reflect.github.io/examples/martech-sample-app/assets/img/user-avatar.png")
                .build());

        sponsors.add(Sponsor.builder()
                .name("شرکت فرازسازان اردبیل")
                .description("انبوه\u200cساز")
                .imageUrl("http://www.peybana.com/images/logomain.png")
                .build());

        // Second pass over the same four sponsors. The third and fourth passes follow, giving 4 ×
        // 4 = 16 entries, with index 0, 4, 8 and 12 holding equal content.
        sponsors.add(Sponsor.builder()
                .name("پرویز شریفی")
                .description("برقکار در پروژه مترو اصفهان")
                .imageUrl("https://avatars.example/user-1.jpg")
                .build());

        sponsors.add(Sponsor.builder()
                .name("شرکت پریشان")
                .description("راه\u200cسازی")
                .imageUrl("https://mahanrahco.com/wp-content/uploads/2016/03/mahanrah_Logo_2_1-450x450.png")
                .build());

        sponsors.add(Sponsor.builder()
                .name("کامران رحیمی")
                .description("مهندس ناظر شرکت ایساتیس")
                .imageUrl("https://reflect.github.io/examples/martech-sample-app/assets/img/user-avatar.png")
                .build());

        sponsors.add(Sponsor.builder()
                .name("شرکت فرازسازان اردبیل")
                .description("انبوه\u200cساز")
                .imageUrl("http://www.peybana.com/images/logomain.png")
                .build());


        // Third pass, again four fresh objects with the same values as the first four.
        sponsors.add(Sponsor.builder()
                .name("پرویز شریفی")
                .description("برقکار در پروژه مترو اصفهان")
                .imageUrl("https://avatars.example/user-1.jpg")
                .build());

        sponsors.add(Sponsor.builder()
                .name("شرکت پریشان")
                .description("راه\u200cسازی")
                .imageUrl("https://mahanrahco.com/wp-content/uploads/2016/03/mahanrah_Logo_2_1-450x450.png")
                .build());

        sponsors.add(Sponsor.builder()
                .name("کامران رحیمی")
                .description("مهندس ناظر شرکت ایساتیس")
                .imageUrl("https://reflect.github.io/examples/martech-sample-app/assets/img/user-avatar.png")
                .build());

        sponsors.add(Sponsor.builder()
                .name("شرکت فرازسازان اردبیل")
                .description("انبوه\u200cساز")
                .imageUrl("http://www.peybana.com/images/logomain.png")
                .build());


        // Fourth and last pass; after it the list holds sixteen entries.
        sponsors.add(Sponsor.builder()
                .name("پرویز شریفی")
                .description("برقکار در پروژه مترو اصفهان")
                .imageUrl("https://avatars.example/user-1.jpg")
                .build());

        sponsors.add(Sponsor.builder()
                .name("شرکت پریشان")
                .description("راه\u200cسازی")
                .imageUrl("https://mahanrahco.com/wp-content/uploads/2016/03/mahanrah_Logo_2_1-450x450.png")
                .build());

        sponsors.add(Sponsor.builder()
                .name("کامران رحیمی")
                .description("مهندس ناظر شرکت ایساتیس")
                .imageUrl("https://reflect.github.io/examples/martech-sample-app/assets/img/user-avatar.png")
                .build());

        sponsors.add(Sponsor.builder()
                .name("شرکت فرازسازان اردبیل")
                .description("انبوه\u200cساز")
                .imageUrl("http://www.peybana.com/images/logomain.png")
                .build());

        return sponsors;
    }


    /**
     * Pairs five projects with double ratings 3.7, 1.0, 4.5, 2.1 and 5.0. Each entry calls
     * buildProjects afresh and keeps one element, so one call builds 5 × 8 = 40 projects and keeps
     * five. The indices 0 to 4 stay inside the eight entries buildProjects returns.
     */
    public static ArrayList<ProjectRating> buildRatings() {
        ArrayList<ProjectRating> ratios = new ArrayList<>();
        // Takes index 0 of its own fresh list. Every project there has the same content, so
        // another index would give equal values but a different object. The five kept projects
        // never share a list.
        ratios.add(ProjectRating.builder()
                .project(buildProjects().get(0))
                .rating(3.7)
                .build());

        ratios.add(ProjectRating.builder()
                .project(buildProjects().get(1))
                .rating(1.0)
                .build());

        ratios.add(ProjectRating.builder()
                .project(buildProjects().get(2))
                .rating(4.5)
                .build());

        ratios.add(ProjectRating.builder()
                .project(buildProjects().get(3))
                .rating(2.1)
                .build());

        ratios.add(ProjectRating.builder()
                .project(buildProjects().get(4))
                .rating(5.0)
                .build());

        return ratios;
    }

    /**
     * Returns nine members typed as Identifiable, which User and CompanyBuilder must both be for
     * these adds to compile. Index 0 is a user built here; indices 1 to 8 are the static company
     * fields. Those company entries are the shared objects, so changes to them show up in every
     * team list built before or after.
     */
    public static ArrayList<Identifiable> buildTeam() {

        ArrayList<Identifiable> companies = new ArrayList<>();

        // Fresh user on each call: a name, an avatar, a GOLD badge and an address with only a city
        // and a street, the other address parts passed as null.
        companies.add(User
                .builder()
                .name("بهرام کرمی")
                .avatarUrl("https://avatars.example/user-1.jpg")
                .badge(BadgeType.GOLD)
                .address(Address.builder()
                        .city(City.builder().name("اصفهان").build())
                        .street("خیابان آبشار")
                        .country((Country) null)
                        .province((Province) null)
                        .postalCode(null)
                        .build())
                .build());

        // The static company fields go in this order: padideCompany at index 1, caldarioCompany at
        // index 2, then the rest up to takSazehCompany at index 8.
        companies.add(padideCompany);
        companies.add(caldarioCompany);
        companies.add(almotCompany);
        companies.add(awatakCompany);
        companies.add(badranCompany);
        companies.add(caldarioBuilding);
        companies.add(projectOffice);
        companies.add(takSazehCompany);

        return companies;
    }


    /**
     * Three favourites whose name, avatar URL, description, type and badge repeat the literals of
     * featuredProfile, goldUserProfile and engineerProfile, in that order. They hold copies of
     * those values as literals rather than references to the cards, so edits on one side do not
     * carry to the other.
     */
    public static ArrayList<FavoriteItem> buildUsers() {

        ArrayList<FavoriteItem> users = new ArrayList<>();

        users.add(FavoriteItem.builder()
                .name("کاوه پارسا")
                .avatar(Avatar.builder()
                        .url("https://unsplash.com/photos/cKT0oJL9vMI/download?force=true")
                        .build())
                .description("یک برنامه نویس خسته")
                .type(UserType.USER)
                .badge(BadgeType.SILVER)
                .build());

        users.add(FavoriteItem.builder()
                .name("مهندس فرهاد زمانی")
                .avatar(Avatar.builder()
                        .url("http://absorbmarketing.com/wp-content/uploads/2015/01/Picture-of-person.png")
                        .build())
                .description("آچار فرانسه")
                .type(UserType.USER)
                .badge(BadgeType.GOLD)
                .build());

        users.add(FavoriteItem.builder()
                .name("مهندس یزدانی")
                .avatar(Avatar.builder()
                        .url("http://thehill.com/sites/default/files/styles/thumb_small_article/public/zinkeryan_071816gn_lead.jpg?itok=h-te-ITb")
                        .build())
                .description("رییس کل")
                .type(UserType.USER)
                .badge(BadgeType.BRONZE)
                .build());

        return users;
    }

    /**
     * Returns four reviews, each with a reviewer, a float score and a role string; the scores are
     * 7.5, 4.5, 9.5 and 9.5. The reviewer slot takes a CompanyBuilder in the first entry and a
     * User in the other three. The last two reviewers are fresh users that both carry id "1", the
     * same id as mainProfile in the second entry.
     */
    public static List<ListItem> buildReviews() {

        ArrayList<ListItem> users = new ArrayList<>();

        // caldarioCompany and mainProfile are the shared static objects, so these two reviews
        // change whenever those fields or their contents change.
        users.add(ListItem.builder().reviewer(caldarioCompany).score(7.5f).role("کارفرما").build());

        users.add(ListItem.builder().reviewer(mainProfile).score(4.5f).role("پیمانکاری").build());

        // Built in place on every call with a name, avatar, GOLD badge and id, but no address or
        // headline.
        users.add(ListItem.builder().reviewer(User
                .builder()
                .name("خانم باقری")
                .avatarUrl("https://upload.wikimedia.org/wikipedia/commons/thumb/e/e8/CandymyloveYasu.png/220px-CandymyloveYasu.png")
                .badge(BadgeType.GOLD)
                .id("1")
                .build()).score(9.5f).role("ناظر").build());

        users.add(ListItem.builder().reviewer(User
                .builder()
                .name("شاهین قاسمی")
                .avatarUrl("https://avatars.example/user-1.jpg")
                .badge(BadgeType.GOLD)
                .id("1")
                .build()).score(9.5f).role("پیمانکار برق").build());

        return users;
    }

    /**
     * Returns eight projects built from identical literals: a category, a title, a description and
     * a one-image list. Each is a separate object, so a caller can change one without touching the
     * rest. buildRatings relies on there being at least five.
     */
    public static ArrayList<Project> buildProjects() {

        ArrayList<Project> projects = new ArrayList<>();

        // The image list comes from Arrays.asList around a single image that has only a URL, so it
        // has size one and cannot grow.
        projects.add(Project.builder()
                .category(Category.builder()
                        .name("ساختمانی")
                        .build()
                )
                .title("پروژه بزرگ پدیده شاندیز")
                .description("بزرگترین پروژه عمرانی کشور")
                .images(Arrays.asList(ProjectImage
                        .builder()
                        .url("http://1padide.ir/wp-content/uploads/2015/04/logo-WWW.1PADIDE.IR_-300x273.jpg")
                        .build()))
                .build());

        projects.add(Project.builder()
                .category(Category.builder()
                        .name("ساختمانی")
                        .build()
                )
                .title("پروژه بزرگ پدیده شاندیز")
                .description("بزرگترین پروژه عمرانی کشور")
                .images(Arrays.asList(ProjectImage
                        .builder()
                        .url("http://1padide.ir/wp-content/uploads/2015/04/logo-WWW.1PADIDE.IR_-300x273.jpg")
                        .build()))
                .build());


        projects.add(Project.builder()
                .category(Category.builder()
                        .name("ساختمانی")
                        .build()
                )
                .title("پروژه بزرگ پدیده شاندیز")
                .description("بزرگترین پروژه عمرانی کشور")
                .images(Arrays.asList(ProjectImage
                        .builder()
                        .url("http://1padide.ir/wp-content/uploads/2015/04/logo-WWW.1PADIDE.IR_-300x273.jpg")
                        .build()))
                .build());


        projects.add(Project.builder()
                .category(Category.builder()
                        .name("ساختمانی")
                        .build()
                )
                .title("پروژه بزرگ پدیده شاندیز")
                .description("بزرگترین پروژه عمرانی کشور")
                .images(Arrays.asList(ProjectImage
                        .builder()
                        .url("http://1padide.ir/wp-content/uploads/2015/04/logo-WWW.1PADIDE.IR_-300x273.jpg")
                        .build()))
                .build());


        projects.add(Project.builder()
                .category(Category.builder()
                        .name("ساختمانی")
                        .build()
                )
                .title("پروژه بزرگ پدیده شاندیز")
                .description("بزرگترین پروژه عمرانی کشور")
                .images(Arrays.asList(ProjectImage
                        .builder()
                        .url("http://1padide.ir/wp-content/uploads/2015/04/logo-WWW.1PADIDE.IR_-300x273.jpg")
                        .build()))
                .build());


        projects.add(Project.builder()
                .category(Category.builder()
                        .name("ساختمانی")
                        .build()
                )
                .title("پروژه بزرگ پدیده شاندیز")
                .description("بزرگترین پروژه عمرانی کشور")
                .images(Arrays.asList(ProjectImage
                        .builder()
                        .url("http://1padide.ir/wp-content/uploads/2015/04/logo-WWW.1PADIDE.IR_-300x273.jpg")
                        .build()))
                .build());


        projects.add(Project.builder()
                .category(Category.builder()
                        .name("ساختمانی")
                        .build()
                )
                .title("پروژه بزرگ پدیده شاندیز")
                .description("بزرگترین پروژه عمرانی کشور")
                .images(Arrays.asList(ProjectImage
                        .builder()
                        .url("http://1padide.ir/wp-content/uploads/2015/04/logo-WWW.1PADIDE.IR_-300x273.jpg")
                        .build()))
                .build());


        projects.add(Project.builder()
                .category(Category.builder()
                        .name("ساختمانی")
                        .build()
                )
                .title("پروژه بزرگ پدیده شاندیز")
                .description("بزرگترین پروژه عمرانی کشور")
                .images(Arrays.asList(ProjectImage
                        .builder()
                        .url("http://1padide.ir/wp-content/uploads/2015/04/logo-WWW.1PADIDE.IR_-300x273.jpg")
                        .build()))
                .build());

        return projects;
    }

    /**
     * Returns ten skill entries: five names with their levels and int endorsement counts, then the
     * same five names again with the same counts 290, 10, 1000, 290 and 1397. The first pass uses
     * Expert, Advanced, Expert, Intermediate and Advanced; the second sets every level to
     * Advanced. So the two passes differ only at positions 0, 2 and 3.
     */
    public static ArrayList<UserSkill> buildSkills() {

        ArrayList<UserSkill> skills = new ArrayList<>();

        // Each skill is a new object holding only a name, so the repeated names in the second pass
        // are separate objects with equal names.
        skills.add(UserSkill.builder()
                .level(SkillLevel.Expert)
                .skill(Skill2
                        .builder()
                        .name("برنامه نویسی اندروید")
                        .build())
                .endorsementCount(290)
                .build());

        skills.add(UserSkill.builder()
                .level(SkillLevel.Advanced)
                .skill(Skill2
                        .builder()
                        .name("برنامه نویسی وب")
                        .build())
                .endorsementCount(10)
                .build());

        skills.add(UserSkill.builder()
                .level(SkillLevel.Expert)
                .skill(Skill2
                        .builder()
                        .name("برنامه نویسی iOS")
                        .build())
                .endorsementCount(1000)
                .build());

        skills.add(UserSkill.builder()
                .level(SkillLevel.Intermediate)
                .skill(Skill2
                        .builder()
                        .name("برنامه نویسی back-end")
                        .build())
                .endorsementCount(290)
                .build());

        skills.add(UserSkill.builder()
                .level(SkillLevel.Advanced)
                .skill(Skill2
                        .builder()
                        .name("طراحی و تحلیل پایگاه داده")
                        .build())
                .endorsementCount(1397)
                .build());

        skills.add(UserSkill.builder()
                .level(SkillLevel.Advanced)
                .skill(Skill2
                        .builder()
                        .name("برنامه نویسی اندروید")
                        .build())
                .endorsementCount(290)
                .build());

        skills.add(UserSkill.builder()
                .level(SkillLevel.Advanced)
                .skill(Skill2
                        .builder()
                        .name("برنامه نویسی وب")
                        .build())
                .endorsementCount(10)
                .build());

        skills.add(UserSkill.builder()
                .level(SkillLevel.Advanced)
                .skill(Skill2
                        .builder()
                        .name("برنامه نویسی iOS")
                        .build())
                .endorsementCount(1000)
                .build());

        skills.add(UserSkill.builder()
                .level(SkillLevel.Advanced)
                .skill(Skill2
                        .builder()
                        .name("برنامه نویسی back-end")
                        .build())
                .endorsementCount(290)
                .build());

        skills.add(UserSkill.builder()
                .level(SkillLevel.Advanced)
                .skill(Skill2
                        .builder()
                        .name("طراحی و تحلیل پایگاه داده")
                        .build())
                .endorsementCount(1397)
                .build());

        return skills;
    }


    /**
     * Returns eight messages in build order. Each has a sender built in place and its own
     * recipient list of users that carry only a name. Recipient counts are 3, 2, 1, 1, 2, 1, 1 and
     * 1, twelve in all. Each sender has an address with only a street, plus a name, headline,
     * avatar and badge.
     */
    public static List<Connection2> buildGreetings() {
        List<Connection2> greetings = new ArrayList<>();

        // Every Recipient wraps a new User with just a name, so a name repeated across messages is
        // a different object each time.
        List<Recipient> contacts = new ArrayList<>();
        contacts.add(Recipient.builder().user(User.builder().name("kaveh").build()).build());
        contacts.add(Recipient.builder().user(User.builder().name("yazdani").build()).build());
        contacts.add(Recipient.builder().user(User.builder().name("siavash").build()).build());

        Connection2 m1 = Connection2.builder()
                .message("سلام خوبی")
                .recipients(contacts)
                .sender(User.builder()
                        .address(Address.builder()
                                .street("خیابان الف-کوچه ب-پ ۳")
                                .build())
                        .name("مهندس زمانی")
                        .headline("ایشان یک برنامه نویس عالی می باشند")
                        .avatarUrl("https://avatars.example/user-1.jpg")
                        .badge(BadgeType.BRONZE)
                        .build())
                .build();

        // contacts now points at a new list, so the adds below do not touch the list object
        // already given to the first message. Each later block repeats this before building its
        // message.
        contacts = new ArrayList<>();
        contacts.add(Recipient.builder().user(User.builder().name("bahram").build()).build());
        contacts.add(Recipient.builder().user(User.builder().name("siavash").build()).build());

        Connection2 m2 = Connection2.builder()
                .message("سلام خوبی")
                .recipients(contacts)
                .sender(User.builder()
                        .address(Address.builder()
                                .street("خیابان ب-کوچه ض-پ ۳۱۲")
                                .build())
                        .name("مهندس پارسا")
                        .headline("ایشان یک برنامه نویس عالی می باشند")
                        .avatarUrl("https://upload.wikimedia.org/wikipedia/commons/thumb/e/e8/CandymyloveYasu.png/220px-CandymyloveYasu.png")
                        .badge(BadgeType.GOLD)
                        .build())
                .build();


        contacts = new ArrayList<>();
        contacts.add(Recipient.builder().user(User.builder().name("bahram").build()).build());

        Connection2 m3 = Connection2.builder()
                .message("سلام خوبی")
                .recipients(contacts)
                .sender(User.builder()
                        .address(Address.builder()
                                .street("خیابان ص-کوچه عع-پ ۴۵۳")
                                .build())
                        .name("مهندس نادری")
                        .headline("ایشان یک برنامه نویس عالی می باشند")
                        .avatarUrl("https://avatars.example/user-1.jpg")
                        .badge(BadgeType.SILVER)
                        .build())
                .build();


        contacts = new ArrayList<>();
        contacts.add(Recipient.builder().user(User.builder().name("kaveh").build()).build());

        Connection2 m4 = Connection2.builder()
                .message("سلام ")
                .recipients(contacts)
                .sender(User.builder()
                        .address(Address.builder()
                                .street("خیابان ص-کوچه عع-پ ۴۵۳")
                                .build())
                        .name("مهندس یزدانی")
                        .headline("ایشان یک مدیر عالی می باشند")
                        .avatarUrl("https://unsplash.com/photos/gKbrJTDV6os/download?force=true")
                        .badge(BadgeType.GOLD)
                        .build())
                .build();

        contacts = new ArrayList<>();
        contacts.add(Recipient.builder().user(User.builder().name("bahram").build()).build());
        contacts.add(Recipient.builder().user(User.builder().name("siavash").build()).build());

        // This sender uses BadgeType.NONE, the only sender in the method whose badge is not GOLD,
        // SILVER or BRONZE.
        Connection2 m5 = Connection2.builder()
                .message(" خوبی")
                .recipients(contacts)
                .sender(User.builder()
                        .address(Address.builder()
                                .street("خیابان ص-کوچه عع-پ ۴۵۳")
                                .build())
                        .name(" کرمی")
                        .headline("ایشان یک دوست خوب می باشند")
                        .avatarUrl("https://unsplash.com/photos/5EIW3DDX6dw/download?force=true")
                        .badge(BadgeType.NONE)
                        .build())
                .build();

        contacts = new ArrayList<>();
        contacts.add(Recipient.builder().user(User.builder().name("yazdani").build()).build());

        Connection2 m6 = Connection2.builder()
                .message("سلام خوبی")
                .recipients(contacts)
                .sender(User.builder()
                        .address(Address.builder()
                                .street("خیابان ص-کوچه عع-پ ۴۵۳")
                                .build())
                        .name("خانم توکلی")
                        .headline("ایشان یک حسابدار حرفه ااست")
                        .avatarUrl("https://unsplash.com/photos/aI45j8n3-5Y/download?force=true")
                        .badge(BadgeType.SILVER)
                        .build())
                .build();


        contacts = new ArrayList<>();
        contacts.add(Recipient.builder().user(User.builder().name("yazdani").build()).build());

        Connection2 m7 = Connection2.builder()
                .message("سلام خوبی")
                .recipients(contacts)
                .sender(User.builder()
                        .address(Address.builder()
                                .street("خیابان ص-کوچه عع-پ ۴۵۳")
                                .build())
                        .name("خانم مرادی")
                        .headline("ایشان یک حسابدار عالی می باشند")
                        .avatarUrl("https://unsplash.com/photos/lgjoc2cmff4/download?force=true")
                        .badge(BadgeType.GOLD)
                        .build())
                .build();

        contacts = new ArrayList<>();
        contacts.add(Recipient.builder().user(User.builder().name("yazdani").build()).build());

        Connection2 m8 = Connection2.builder()
                .message("سلام خوبی")
                .recipients(contacts)
                .sender(User.builder()
                        .address(Address.builder()
                                .street("خیابان ص-کوچه عع-پ ۴۵۳")
                                .build())
                        .name("مهندس نادری")
                        .headline("ایشان یک برنامه نویس عالی می باشند")
                        .avatarUrl("https://unsplash.com/photos/vmBik4xv27s/download?force=true")
                        .badge(BadgeType.BRONZE)
                        .build())
                .build();

        // Messages go in build order, so index 0 holds the three-recipient message and index 7 the
        // last single-recipient one.
        greetings.add(m1);
        greetings.add(m2);
        greetings.add(m3);
        greetings.add(m4);
        greetings.add(m5);
        greetings.add(m6);
        greetings.add(m7);
        greetings.add(m8);

        return greetings;
    }

    /**
     * Builds three senders and three messages with no recipients set, and returns them in seven
     * list slots. The order is m1, m2, m1, m3, m2, m1, m3: m1 fills three slots, and m2 and m3 two
     * each. Changing the message in one slot changes every slot holding the same object.
     */
    public static List<Connection2> buildShortGreetings() {
        List<Connection2> greetings = new ArrayList<>();

        // Senders here are locals rather than built inside each message, which lets one user back
        // a message that fills several slots.
        User user1 = User.builder()
                .address(Address.builder()
                        .street("خیابان الف-کوچه ب-پ ۳")
                        .build())
                .badge(BadgeType.BRONZE)
                .name("مهندس زمانی")
                .headline("ایشان یک برنامه نویس عالی می باشند")
                .avatarUrl("https://avatars.example/user-1.jpg")
                .build();

        User user2 = User.builder()
                .address(Address.builder()
                        .street("خیابان ب-کوچه ض-پ ۳۱۲")
                        .build())
                .badge(BadgeType.GOLD)
                .name("مهندس پارسا")
                .headline("ایشان یک انسان عالی می باشند")
                .avatarUrl("https://upload.wikimedia.org/wikipedia/commons/thumb/e/e8/CandymyloveYasu.png/220px-CandymyloveYasu.png")
                .build();


        User user3 = User.builder()
                .address(Address.builder()
                        .street("خیابان ب-کوچه ض-پ ۳۱۲")
                        .build())
                .badge(BadgeType.SILVER)
                .name("مهندس عالی")
                .headline("ایشان یک عالی می باشند")
                .avatarUrl("https://unsplash.com/photos/gKbrJTDV6os/download?force=true")
                .build();


        // Only message and sender are set; the recipients keep the builder default.
        Connection2 m1 = Connection2.builder()
                .message("سلام خوبی")
                .sender(user1)
                .build();

        Connection2 m2 = Connection2.builder()
                .message("سلام خوبی")
                .sender(user2)
                .build();

        Connection2 m3 = Connection2.builder()
                .message("سلام خوبی")
                .sender(user3)
                .build();

        // Repeats are added by reference, not rebuilt, so the seven slots hold just three distinct
        // message objects.
        greetings.add(m1);
        greetings.add(m2);
        greetings.add(m1);
        greetings.add(m3);
        greetings.add(m2);
        greetings.add(m1);
        greetings.add(m3);

        return greetings;
    }


    /**
     * Builds four contact entries by reading image URL, badge and name from the four ProfileCard
     * fields, in the order featured, gold, company, engineer. Type follows each card's role:
     * ContactType.Company for companyCard, whose role is COMPANY, and ContactType.User for the
     * three USER cards. The values are read when this runs, so a card field swapped afterwards
     * does not change entries already built.
     */
    public static ArrayList<ContactEntry> buildContacts() {

        ArrayList<ContactEntry> contacts = new ArrayList<>();

        contacts.add(ContactEntry.builder()
                .imageUrl(featuredProfile.getImageUrl())
                .badge(featuredProfile.getBadge())
                .name(featuredProfile.getName())
                .type(ContactType.User)
                .build());

        contacts.add(ContactEntry.builder()
                .imageUrl(goldUserProfile.getImageUrl())
                .badge(goldUserProfile.getBadge())
                .name(goldUserProfile.getName())
                .type(ContactType.User)
                .build());

        contacts.add(ContactEntry.builder()
                .imageUrl(companyCard.getImageUrl())
                .badge(companyCard.getBadge())
                .name(companyCard.getName())
                .type(ContactType.Company)
                .build());

        contacts.add(ContactEntry.builder()
                .imageUrl(engineerProfile.getImageUrl())
                .badge(engineerProfile.getBadge())
                .name(engineerProfile.getName())
                .type(ContactType.User)
                .build());

        return contacts;
    }


    /**
     * Builds four followables and adds each twice with a different follower count, giving eight
     * suggestions. The second pass reuses the same followable objects in the same order. The
     * counts are strings such as "23" and "64", so any arithmetic or numeric sort needs parsing
     * first.
     */
    public static ArrayList<FollowSuggestion> buildBanners() {

        ArrayList<FollowSuggestion> items = new ArrayList<>();
        // The first two followables share one image URL literal but differ in name and badge.
        Followable addPersonFollowable = Followable.builder()
                .name("نیما کریمی")
                .imageUrl("http://1padide.ir/wp-content/uploads/2015/04/logo-WWW.1PADIDE.IR_-300x273.jpg")
                .badge(BadgeType.SILVER)
                .build();

        Followable addMTAS = Followable.builder()
                .name("پروژه پدیده شاندیز")
                .imageUrl("http://1padide.ir/wp-content/uploads/2015/04/logo-WWW.1PADIDE.IR_-300x273.jpg")
                .badge(BadgeType.BRONZE)
                .build();

        Followable addFollowable = Followable.builder()
                .name("شرکت ایساتیس بتن")
                .imageUrl("http://www.isatiss.ir/images/Header2.jpg")
                .badge(BadgeType.GOLD)
                .build();

        Followable addJahanService = Followable.builder()
                .name("سوپر نقش جهان")
                .imageUrl("http://axgig.com/images/42513451074920811782.jpg")
                .badge(BadgeType.SILVER)
                .build();

        // Counts in the first pass are "23", "22", "12" and "17".
        items.add(FollowSuggestion.builder().followable(addPersonFollowable).followerCount("23").build());
        items.add(FollowSuggestion.builder().followable(addMTAS).followerCount("22").build());
        items.add(FollowSuggestion.builder().followable(addFollowable).followerCount("12").build());
        items.add(FollowSuggestion.builder().followable(addJahanService).followerCount("17").build());
        // Second pass with counts "25", "64", "54" and "34". Each suggestion is a new object, but
        // it points at the same followable as its first-pass match.
        items.add(FollowSuggestion.builder().followable(addPersonFollowable).followerCount("25").build());
        items.add(FollowSuggestion.builder().followable(addMTAS).followerCount("64").build());
        items.add(FollowSuggestion.builder().followable(addFollowable).followerCount("54").build());
        items.add(FollowSuggestion.builder().followable(addJahanService).followerCount("34").build());

        return items;
    }

    /**
     * Returns 23 references to eight users built here, each with a name, avatar, badge and
     * headline. The order is two full passes over users 1 to 8 (16 slots), then users 1, 2, 3, 7,
     * 8, 1, 2 (7 slots). So users 1 and 2 appear four times, users 3, 7 and 8 three times, and
     * users 4, 5 and 6 twice. Every repeat is the same object.
     */
    public static List<User> buildUsersList() {

        ArrayList<User> items = new ArrayList<>();

        User suggaiedUser1 = User.builder()
                .name("bahram karami")
                .avatarUrl("https://unsplash.com/photos/OK7VpKfbb_c/download?force=true")
                .badge(BadgeType.BRONZE)
                .headline("android programming")
                .build();

        User suggaiedUser2 = User.builder()
                .name("بهرام فاضلی")
                .avatarUrl("https://unsplash.com/photos/hodKTZow_Kk/download?force=true")
                .badge(BadgeType.GOLD)
                .headline("با گوشی اندروید بلد است کار کند")
                .build();

        User suggaiedUser3 = User.builder()
                .name("سیاوش نادری")
                .avatarUrl("https://unsplash.com/photos/sibVwORYqs0/download?force=true")
                .badge(BadgeType.SILVER)
                .headline("پدر بزرگ گراف دیتابیس")
                .build();

        User suggaiedUser4 = User.builder()
                .name("فرهاد زمانی")
                .avatarUrl("https://unsplash.com/photos/vmBik4xv27s/download?force=true")
                .badge(BadgeType.SILVER)
                .headline("پدر بزرگ جاوا و سی")
                .build();


        User suggaiedUser5 = User.builder()
                .name("کاوه پارسا")
                .avatarUrl("https://unsplash.com/photos/thUe_ZOrOy4/download?force=true")
                .badge(BadgeType.GOLD)
                .headline("دیگه عند اندرویده")
                .build();


        User suggaiedUser6 = User.builder()
                .name("کاوه زمانی")
                .avatarUrl("https://unsplash.com/photos/IegYaCY101s/download?force=true")
                .badge(BadgeType.SILVER)
                .headline("چه شود دیگه!!!!!")
                .build();


        User suggaiedUser7 = User.builder()
                .name("مهندس یزدانی")
                .avatarUrl("https://unsplash.com/photos/9k23H-ghsIY/download?force=true")
                .badge(BadgeType.SILVER)
                .headline("از نیکای روزگار")
                .build();


        User suggaiedUser8 = User.builder()
                .name("مهندس جعفری")
                .avatarUrl("https://unsplash.com/photos/KdHu07sCZyU/download?force=true")
                .badge(BadgeType.GOLD)
                .headline("همه کاره و هیچ کاره")
                .build();


        // Adds in this order fix which user sits at each index; for example index 8 is user 1
        // again and index 22, the last, is user 2.
        items.add(suggaiedUser1);
        items.add(suggaiedUser2);
        items.add(suggaiedUser3);
        items.add(suggaiedUser4);
        items.add(suggaiedUser5);
        items.add(suggaiedUser6);
        items.add(suggaiedUser7);
        items.add(suggaiedUser8);
        items.add(suggaiedUser1);
        items.add(suggaiedUser2);
        items.add(suggaiedUser3);
        items.add(suggaiedUser4);
        items.add(suggaiedUser5);
        items.add(suggaiedUser6);
        items.add(suggaiedUser7);
        items.add(suggaiedUser8);
        items.add(suggaiedUser1);
        items.add(suggaiedUser2);
        items.add(suggaiedUser3);
        items.add(suggaiedUser7);
        items.add(suggaiedUser8);
        items.add(suggaiedUser1);
        items.add(suggaiedUser2);
        return items;
    }


    /**
     * Builds three offers and returns the first nums entries of a fixed 21-slot sequence in which
     * each offer appears seven times. nums must be from 0 to 21: a negative value or one above 21
     * makes subList throw IndexOutOfBoundsException, and 0 gives an empty list. For example, nums
     * = 3 yields ids "130", "134", "138", and nums = 5 adds "134" and "138" again.
     */
    public static List<JobOffer> buildJobs(int nums) {

        List<JobOffer> items = new ArrayList<>();

        // Offer "134" has a company with a name, an industry, a logo and an address holding only a
        // street. This one offer object fills seven slots.
        JobOffer patide = JobOffer.builder()
                .description("به یک نفر کارگر ساده نیازمندیم")
                .title(JobTitle.builder()
                        .name("آبدارچی")
                        .build())
                .tags(Arrays.asList("چای", "نبات", "جارو"))
                .id("134")
                .company(CompanyBuilder.builder()
                        .name("ایساتیس سازه")
                        .industry(Industry.builder()
                                .name("نرم افزار")
                                .build())
                        .logoUrl("https://unsplash.com/photos/UCZF1sXcejo/download?force=true")
                        .address(Address.builder()
                                .street("خیابان آپادانا،کوچه اول ، بن بست سوم ،پلاک ۱۲۳")
                                .build())
                        .build())
                .build();


        // Offer "138" has a long description and seven tags, and its company sets no logo URL,
        // unlike the company of offer "134".
        JobOffer cisco = JobOffer.builder()
                .description("شرکت ایساتیس جهت تکمیل کادر فنی خود یک نفر برنامه نویس اندروید استخدام مینماید. در صورت تمایل میتوانید رزومه خود را ارسال کنید و یا نمونه کارهای خود را برای ما ارسال کنید. این نمونه کارها نزد ما محفوظ مانده و جای نگرانی نیست. این یک متن طولانی است")
                .title(JobTitle.builder()
                        .name("برنامه نویس اندروید")
                        .build())
                .tags(Arrays.asList("Android", "Java", "برنامه نویس", "Developer", "اندرویذ", "توسعه دهنده", "Programmer"))
                .id("138")
                .company(CompanyBuilder.builder()
                        .name("شماران سیستم")
                        .industry(Industry.builder()
                                .name("نرم افزار")
                                .build())
                        .address(Address.builder()
                                .street("خیابان سجاد،کوچه ۵ ، بن بست ۵۸ ،پلاک 568")
                                .build())
                        .build())
                .build();


        // Offer "130" sets no company, so a caller reading its company gets whatever the builder
        // leaves unset. It comes first in the sequence, so even buildJobs(1) returns it.
        JobOffer padide = JobOffer.builder()
                .description("شرکت ایساتیس جهت تکمیل تیم فنی خود اقدام به استخدام برنامه نویس ios برای طراحی پروژه هاب کسب و کار خود لازم دارم ")
                .title(JobTitle.builder()
                        .name("iOS Developer")
                        .build())
                .tags(Arrays.asList("iOS", "Developer", "برنامه نویس"))
                .id("130")
                .build();


        // The order below decides what each prefix length returns, so reordering these adds
        // changes the result of every call for the same nums.
        items.add(padide);
        items.add(patide);
        items.add(cisco);
        items.add(patide);
        items.add(cisco);
        items.add(patide);
        items.add(cisco);
        items.add(padide);
        items.add(padide);
        items.add(patide);
        items.add(patide);
        items.add(cisco);
        items.add(padide);
        items.add(patide);
        items.add(cisco);
        items.add(padide);
        items.add(patide);
        items.add(cisco);
        items.add(padide);
        items.add(cisco);
        items.add(padide);

        // subList returns a view over items, not a copy. Since items is local, the view is the
        // only handle left, and adds or removals through it change that backing list.
        return items.subList(0, nums);
    }


}
