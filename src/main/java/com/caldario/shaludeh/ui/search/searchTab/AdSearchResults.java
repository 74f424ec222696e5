/*
 * Shows mixed search results in one RecyclerView list, with one row layout per kind of item.
 * getItemViewType picks a SearchType ordinal from the item's class. onCreateViewHolder turns that
 * ordinal back into an enum value to inflate the matching layout and holder, and onBindItem does
 * the same to route the item to one bind method. All three must agree on the mapping, since each
 * casts on the strength of it. The bind methods fill texts, load images through the shared
 * ImageCache and, for projects and companies, set a click that opens a profile screen.
 */
package com.caldario.shaludeh.ui.search.searchTab;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.companyProfile.CompanyProfileActivity;
import com.caldario.shaludeh.ui.projectProfile.ProjectProfileActivity;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.BaseUser;
import unnamed.CompanyBuilder;
import unnamed.DefaultAvatar;
import unnamed.IssueVariantA;
import unnamed.IssueVariantB;
import unnamed.IssueVariantC;
import unnamed.Issue;
import unnamed.Job;
import unnamed.JobPosting;
import unnamed.ProfileCard;
import unnamed.ImageCache;
import unnamed.Project;
import unnamed.ImageLoaderUtils;
import unnamed.SearchType;
import unnamed.UserType;

/**
 * Rows are typed as Object because one list mixes issues, jobs, persons, projects and companies.
 */
public class AdSearchResults extends BaseAutoLoadingAdapter<Object,
        RecyclerView.ViewHolder> {
    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position, Object item) {
        // The view type is the SearchType ordinal from getItemViewType, so values() turns it back
        // into the enum value.
        switch (SearchType.values()[holder.getItemViewType()]) {
            // default comes first but still only catches values without their own case, so ISSUES
            // and any other unlisted type go to bindIssue.
            default:
                bindIssue((IssueViewHolder) holder, (Issue) item);
                break;
            case JOBS:
                bindJob((JobViewHolder) holder, (Job) item);
                break;
            case PERSONS:
                // Person rows carry ProfileCard items and company rows carry CompanyBuilder items,
                // matching the classes tested in getItemViewType.
                bindPerson((PersonsViewHolder) holder, (ProfileCard) item);
                break;
            case PROJECTS:
                bindProject((ProjectViewHolder) holder, (Project) item);
                break;
            case COMPANY:
                bindCompany((CompanyViewHolder) holder, (CompanyBuilder) item);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in this order and the first match wins; for example, an Issue item gives
        // SearchType.ISSUES.ordinal(), which onCreateViewHolder maps to item_search_issue.
        Object item = dataSource.getItems().get(position);
        if (item instanceof Issue)
            return SearchType.ISSUES.ordinal();

        if (item instanceof Job)
            return SearchType.JOBS.ordinal();

        if (item instanceof CompanyBuilder)
            return SearchType.COMPANY.ordinal();

        if (item instanceof Project)
            return SearchType.PROJECTS.ordinal();

        if (item instanceof ProfileCard)
            return SearchType.PERSONS.ordinal();

        // An item of any unlisted class is given the issue row type.
        return SearchType.ISSUES.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int
            viewType) {
        // This is the same ordinal-to-enum step as in onBindItem, so each holder class matches
        // what onBindItem later casts it to.
        switch (SearchType.values()[viewType]) {
            case ISSUES:
                // Inflating with attachToRoot false lets the RecyclerView attach the row itself,
                // while the parent still supplies the layout params.
                return new IssueViewHolder(LayoutInflater.from(getContext())
                        .inflate(R.layout.item_search_issue, parent, false));

            case JOBS:
                return new JobViewHolder(LayoutInflater.from(getContext()).inflate(
                        R.layout.item_search_job, parent, false));

            case PERSONS:
                return new PersonsViewHolder(LayoutInflater.from(getContext()).inflate(
                        R.layout.item_search_person, parent, false));

            case PROJECTS:
                return new ProjectViewHolder(LayoutInflater.from(getContext()).inflate(
                        R.layout.item_search_project, parent, false));

            case COMPANY:
                return new CompanyViewHolder(LayoutInflater.from(getContext()).inflate(
                        R.layout.item_search_company, parent, false));
        }
        // Reached only for a SearchType value without a case above; such rows get the issue
        // layout, consistent with the default in onBindItem.
        return new IssueViewHolder(
                LayoutInflater.from(getContext()).inflate(R.layout.item_search_issue, parent, false));
    }

    public final void bindIssue(IssueViewHolder holder, Issue item) {
        // The three issue subtypes get identical handling; an Issue of another subtype leaves the
        // row's views as they were.
        if (item instanceof IssueVariantA) {
            holder.lblIssueDesc.setText(item.getDescription());
            holder.lblIssueTitle.setText(item.getTitle());
            // Only the first image is shown. A null or empty list shows the default avatar.
            if (item.getImages() != null && item.getImages().size() > 0) {
                ImageCache.getInstance().load(ImageLoaderUtils.imageUrl(item.getImages().get(0).getUrl(),
                        DefaultAvatar.AVATAR_DEFAULT), holder.imgIssueAvatar);
            } else {
                // Only this branch adds an explicit placeholder drawable; the first-image branch
                // passes just the DefaultAvatar value to imageUrl.
                ImageCache.getInstance().load(ImageLoaderUtils.imageUrl(null,
                        DefaultAvatar.AVATAR_DEFAULT), holder.imgIssueAvatar, ImageLoaderUtils.buildPlaceholder(R.drawable.avatar_default));
            }

        } else if (item instanceof IssueVariantB) {
            holder.lblIssueDesc.setText(item.getDescription());
            holder.lblIssueTitle.setText(item.getTitle());
            // Same rule as the first branch: the first image if there is one, otherwise a null URL
            // with the avatar_default placeholder.
            if (item.getImages() != null && item.getImages().size() > 0)
                ImageCache.getInstance().load(ImageLoaderUtils.imageUrl(item.getImages().get(0).getUrl(),
                        DefaultAvatar.AVATAR_DEFAULT), holder.imgIssueAvatar);
            else
                ImageCache.getInstance().load(ImageLoaderUtils.imageUrl(null,
                        DefaultAvatar.AVATAR_DEFAULT), holder.imgIssueAvatar, ImageLoaderUtils.buildPlaceholder(R.drawable.avatar_default));

        } else if (item instanceof IssueVariantC) {
            holder.lblIssueDesc.setText(item.getDescription());
            holder.lblIssueTitle.setText(item.getTitle());

            if (item.getImages() != null && item.getImages().size() > 0)
                ImageCache.getInstance().load(ImageLoaderUtils.imageUrl(item.getImages().get(0).getUrl(),
                        DefaultAvatar.AVATAR_DEFAULT), holder.imgIssueAvatar);
            else
                ImageCache.getInstance().load(ImageLoaderUtils.imageUrl(null,
                        DefaultAvatar.AVATAR_DEFAULT), holder.imgIssueAvatar, ImageLoaderUtils.buildPlaceholder(R.drawable.avatar_default));

        }

    }

    public final void bindProject(ProjectViewHolder holder, Project item) {
        // The description shown is the project's category description, not a description of the
        // project itself.
        holder.lblProjectDesc.setText(item.getCategory().getDescription());
        holder.lblProjectTitle.setText(item.getName());
        // The listener is set on every bind and replaces the one left by a recycled row, so a
        // click opens the project last bound to this holder.
        holder.itemView.setOnClickListener(v -> {
            // The whole Project is put into the intent under the key "project".
            Intent originIntent = new Intent(getContext(), ProjectProfileActivity.class).putExtra("project", item);
            getContext().startActivity(originIntent);
        });
        if (item.getImages() != null && item.getImages().size() > 0)
            ImageCache.getInstance().load(ImageLoaderUtils.imageUrl(item.getImages().get(0).getUrl(),
                    DefaultAvatar.AVATAR_DEFAULT), holder.imgProjectAvatar);
        else
            ImageCache.getInstance().load(ImageLoaderUtils.imageUrl(null,
                    DefaultAvatar.AVATAR_DEFAULT), holder.imgProjectAvatar, ImageLoaderUtils.buildPlaceholder(R.drawable.project_default));
    }

    public final void bindCompany(CompanyViewHolder holder, CompanyBuilder item) {
        holder.lblCompanyDesc.setText(item.getDescription());
        holder.lblCompanyName.setText(item.getName());
        holder.itemView.setOnClickListener(v -> {

            // The profile screen gets a BaseUser built only from the company id and
            // UserType.COMPANY, not the search item itself.
            Intent originIntent = CompanyProfileActivity.createIntent(getContext(),
                    BaseUser.builder().id(item.id).userType(UserType.COMPANY).build());
            getContext().startActivity(originIntent);

        });
        // The logo is loaded without a placeholder drawable, using the medium DefaultAvatar value,
        // unlike issues and projects.
        ImageCache.getInstance().load(ImageLoaderUtils.imageUrl(item.getLogo(),
                DefaultAvatar.AVATAR_MEDIUM), holder.imgCompanyLogo);
    }

    public final void bindJob(JobViewHolder holder, Job item) {
        // Only the first posting is shown. Without postings, the texts are cleared and the default
        // logo is shown.
        if (item.getPostings() != null && item.getPostings().size() > 0) {
            JobPosting posting = item.getPostings().get(0);
            holder.lblJobDesc.setText(posting.getDescription());
            // The title joins the posting user's name and the company name with one space; for
            // example, X and Y give "X Y".
            holder.lblJobTitle.setText(String.format("%s %s", posting.getUser().getName(),
                    item.getCompany().getName()));
            ImageCache.getInstance().load(ImageLoaderUtils.imageUrl(item.getCompany().getLogo(),
                    DefaultAvatar.AVATAR_MEDIUM), holder.imgCompanyAvatar);
        } else {
            // Clearing both texts keeps a recycled row from showing the previous job's title and
            // description.
            holder.lblJobDesc.setText(null);
            holder.lblJobTitle.setText(null);
            // Jobs without postings show the company_default placeholder.
            ImageCache.getInstance().load(ImageLoaderUtils.imageUrl(null,
                    DefaultAvatar.AVATAR_MEDIUM), holder.imgCompanyAvatar, ImageLoaderUtils.buildPlaceholder(R.drawable.company_default));
        }
    }

    public final void bindPerson(PersonsViewHolder holder, ProfileCard item) {
        // Person rows get no click listener; the name, description and avatar URL all come
        // straight from the ProfileCard.
        holder.lblPersonDesc.setText(item.getDescription());
        holder.lblPersonName.setText(item.getName());
        ImageCache.getInstance().load(ImageLoaderUtils.imageUrl(item.getAvatarUrl(),
                DefaultAvatar.AVATAR_MEDIUM), holder.imgPersonAvatar);
    }

    public static class IssueViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgIssueAvatar)
        public AvatarImageView imgIssueAvatar;
        @BindView(R.id.lblIssueTitle)
        public TextView lblIssueTitle;
        @BindView(R.id.lblIssueDesc)
        public TextView lblIssueDesc;

        public IssueViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class JobViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgCompanyAvatar)
        public AvatarImageView imgCompanyAvatar;
        @BindView(R.id.lblJobTitle)
        public TextView lblJobTitle;
        @BindView(R.id.lblJobDesc)
        public TextView lblJobDesc;

        /**
         * Binding in the constructor means the views are looked up once per holder, not on each
         * bind.
         */
        public JobViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class CompanyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgCompanyLogo)
        public AvatarImageView imgCompanyLogo;
        @BindView(R.id.lblCompanyName)
        public TextView lblCompanyName;
        @BindView(R.id.lblCompanyDesc)
        public TextView lblCompanyDesc;

        public CompanyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ProjectViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgProjectAvatar)
        public AvatarImageView imgProjectAvatar;

        @BindView(R.id.lblProjectTitle)
        public TextView lblProjectTitle;

        @BindView(R.id.lblProjectDesc)
        public TextView lblProjectDesc;

        /**
         * The view lookups happen here, once, so bindProject can reuse them for every project
         * shown in this holder.
         */
        public ProjectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public static class PersonsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgPersonAvatar)
        public AvatarImageView imgPersonAvatar;
        @BindView(R.id.lblPersonName)
        public TextView lblPersonName;
        @BindView(R.id.lblPersonDesc)
        public TextView lblPersonDesc;

        public PersonsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
