package com.norlavel.lexcruapp.views.reports.fragment
