package nl.zalrerix.dashboard.charts
